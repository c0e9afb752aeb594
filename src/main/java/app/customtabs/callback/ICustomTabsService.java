/*
 * Declares the client-side calls of a remote tab service and marshals them across a binder.
 * Stub.Proxy wraps the service's IBinder. Each method obtains a request Parcel and a reply Parcel,
 * writes the interface token and its arguments, and makes a blocking transaction with a fixed
 * code. It then rethrows any remote exception through readException, reads one int result, and
 * recycles both parcels in finally. Callback arguments travel as binder references, so the service
 * receives objects it can call back on.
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

public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException;

    boolean warmup() throws RemoteException;

    boolean requestPostMessageChannelWithExtras(ICustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException;

    int postMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException;

    boolean newSession(CallbackHolder holder) throws RemoteException;

    boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri uri) throws RemoteException;

    /**
     * Default implementation of the {@link ICustomTabsService}
     */
    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int defaultFlags;

        static {
            defaultFlags = 0;
        }

        /**
         * Holds only the remote IBinder and keeps no other state between calls.
         */
        public static final class Proxy implements ICustomTabsService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                // Both parcels come from Parcel's pool and must be recycled exactly once. The
                // finally block does this even when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The request body after the token is a single long 0.
                    data.writeLong(0L);
                    IBinder remote = this.remote;
                    int defaultFlags;
                    // Code 2 with flags 0 is a blocking call that returns only once the remote
                    // side has filled the reply.
                    if (!remote.transact(2, data, reply, 0)) {
                        defaultFlags = Stub.defaultFlags;
                    }
                    // readException rethrows any exception the remote side wrote into the reply;
                    // only after that does the result int follow.
                    reply.readException();
                    // The boolean result arrives as an int, where any nonzero value means true.
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int postMessage(final ICustomTabsCallback callback, String message,
                                         final Bundle extras) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // A null callback is written as a null binder reference rather than being
                    // rejected here.
                    data.writeStrongBinder(iBinder);
                    data.writeString(message);
                    int value;
                    // The Bundle is always marked present with 1 and has no null branch, so extras
                    // must be non-null or writeToParcel throws before the transaction starts.
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                    IBinder remote = this.remote;
                    int defaultFlags;
                    if (!remote.transact(8, data, reply, 0)) {
                        defaultFlags = Stub.defaultFlags;
                    }
                    reply.readException();
                    // The int is returned exactly as the service wrote it, with no mapping.
                    value = reply.readInt();
                    return value;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean requestPostMessageChannel(final ICustomTabsCallback callback,
                                                           Uri origin) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // An optional Uri is written as 1 plus its parcel form when non-null,
                    // otherwise as 0 alone.
                    if (origin != null) {
                        data.writeInt(1);
                        origin.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    IBinder remote = this.remote;
                    int defaultFlags;
                    if (!remote.transact(7, data, reply, 0)) {
                        defaultFlags = Stub.defaultFlags;
                    }
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean requestPostMessageChannelWithExtras(ICustomTabsCallback callback, Uri url,
                                                                     Bundle extras) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (url != null) {
                        data.writeInt(1);
                        url.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Unlike the url just before it, extras has no null branch, so callers must
                    // pass a Bundle.
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                    IBinder remote = this.remote;
                    int defaultFlags;
                    if (!remote.transact(11, data, reply, 0)) {
                        defaultFlags = Stub.defaultFlags;
                    }
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri,
                                              Bundle extras) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Both uri and extras are written as present unconditionally, so neither may
                    // be null.
                    data.writeInt(1);
                    uri.writeToParcel(data, 0);
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                    // The final field is a null list, which Parcel encodes as a length of -1.
                    data.writeTypedList(null);
                    IBinder remote = this.remote;
                    int defaultFlags;
                    if (!remote.transact(4, data, reply, 0)) {
                        defaultFlags = Stub.defaultFlags;
                    }
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(CallbackHolder holder) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The holder is sent as a strong binder reference, so the service receives an
                    // object it can make calls back on.
                    data.writeStrongBinder(holder);
                    IBinder remote = this.remote;
                    int defaultFlags;
                    if (!remote.transact(3, data, reply, 0)) {
                        defaultFlags = Stub.defaultFlags;
                    }
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
