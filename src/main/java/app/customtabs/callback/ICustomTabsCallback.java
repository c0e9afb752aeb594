/*
 * Receives incoming binder calls for a callback interface and turns each one into work for a
 * CallbackHolder. Stub.onTransact checks the interface token and unpacks the arguments in the
 * order the sender wrote them. For codes 2 to 6 it posts a task to the holder's handler, so the
 * callback runs outside the binder call. Code 7 instead calls the callback directly and returns
 * its Bundle in the reply. Every handled code casts the stub itself to CallbackHolder, so a
 * concrete Stub must also be a CallbackHolder or the cast throws ClassCastException.
 */
package app.customtabs.callback;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import browser.CallbackHolder;
import browser.ExtraCallbackTask;
import browser.MessageChannelReadyTask;
import browser.NavigationEventTask;
import browser.PostMessageTask;
import browser.RelationshipResultTask;

public interface ICustomTabsCallback extends IInterface {

    /**
     * Default implementation for {@link ICustomTabsCallback}.
     */
    abstract class Stub extends Binder implements ICustomTabsCallback {
        /**
         * Interface token that every handled code checks with enforceInterface, so the sender must
         * write exactly this string first. It is also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object as the local implementation for the descriptor, so
            // queryLocalInterface on this binder within the same process returns it instead of a
            // proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply,
                                        int flags) throws RemoteException {
            // Every case follows one layout rule. An optional Parcelable is preceded by an int: 0
            // means null and any other value means present. Fields must be read in exactly the
            // order the sender wrote them, or later reads pick up the wrong bytes.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the standard interface query with the descriptor, and no token check
                    // is done for this code.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    int navigationEvent = data.readInt();
                    Bundle extras;
                    // Example: a body holding 5 then 0 yields navigationEvent 5 and extras null,
                    // and no Bundle bytes are read.
                    if (0 != data.readInt()) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extras = null;
                    }
                    CallbackHolder holder = (CallbackHolder) this;
                    // With no callback attached the event is dropped, but the reply still carries
                    // no exception, so the sender cannot tell the difference.
                    if (holder.callback != null) {
                        // Posting hands the work to the handler's thread. onTransact returns
                        // before the callback runs, so the sender never sees its outcome.
                        holder.handler.post(new NavigationEventTask(holder, navigationEvent, extras));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    String callbackName = data.readString();
                    Bundle args;
                    if (0 != data.readInt()) {
                        args = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        args = null;
                    }
                    CallbackHolder holder = (CallbackHolder) this;
                    if (holder.callback != null) {
                        holder.handler.post(new ExtraCallbackTask(holder, callbackName, args));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle;
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    CallbackHolder holder = (CallbackHolder) this;
                    if (holder.callback != null) {
                        holder.handler.post(new MessageChannelReadyTask(holder, bundle));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads a string and then an optional Bundle, and posts both as a
                    // PostMessageTask.
                    String relationship = data.readString();
                    Bundle args;
                    if (0 != data.readInt()) {
                        args = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        args = null;
                    }
                    CallbackHolder holder = (CallbackHolder) this;
                    if (holder.callback != null) {
                        holder.handler.post(new PostMessageTask(holder, relationship, args));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    int relation = data.readInt();
                    Uri originAsUri;
                    if (0 != data.readInt()) {
                        originAsUri = Uri.CREATOR.createFromParcel(data);
                    } else {
                        originAsUri = null;
                    }
                    // Code 6 reads four values in fixed order: an int, an optional Uri with its
                    // own presence flag, a boolean sent as an int (any nonzero value means true),
                    // and an optional Bundle.
                    boolean requestsSameActivity = 0 != data.readInt();
                    Bundle extras;
                    if (0 != data.readInt()) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extras = null;
                    }
                    CallbackHolder holder = (CallbackHolder) this;
                    if (holder.callback != null) {
                        holder.handler.post(new RelationshipResultTask(holder, relation, originAsUri, requestsSameActivity, extras));
                    }
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    String callbackName = data.readString();
                    Bundle args;
                    if (0 != data.readInt()) {
                        args = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        args = null;
                    }
                    Bundle b;
                    CallbackHolder holder = (CallbackHolder) this;
                    if (holder.callback == null) {
                        b = null;
                    } else {
                        // Unlike the other codes, this runs the callback synchronously inside the
                        // transaction, because its returned Bundle must be written into the reply
                        // before onTransact returns.
                        b = holder.callback.extraCallbackWithResult(callbackName, args);
                    }
                    reply.writeNoException();
                    // The reply mirrors the input rule: 1 followed by the Bundle when there is
                    // one, otherwise just 0. Flag 1 passed to writeToParcel is
                    // PARCELABLE_WRITE_RETURN_VALUE.
                    if (b != null) {
                        reply.writeInt(1);
                        b.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default:
                    // Unrecognised codes fall through to Binder's default handling, which returns
                    // false for codes it does not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
