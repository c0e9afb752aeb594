/*
 * Bundles two unrelated tasks into one Runnable, chosen by kind, with three untyped slots that are
 * cast per case. Kind 0 runs a custom-tab login code exchange and reports the result to the
 * handler. Any other kind forwards a database snapshot and a string to a child-event sender.
 */
package app.handlers;

import android.os.Bundle;

import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;

import flows.EventProducer;
import sdkcore.SdkException;

public final class TaskRunnable implements Runnable {

    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object argument;
    public final Object extra;
    public final Object owner;

    public TaskRunnable(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
         this.owner = owner;
         this.argument = argument;
         this.extra = extra;
    }
    public final void run() {
        switch (this.kind) {

            case 0:
            CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) this.owner;
            LoginClient.Request request = (LoginClient.Request) this.argument;
            Bundle bundle = (Bundle) this.extra;
                try {
                    // On success, onComplete receives the bundle and a null error. If the exchange
                    // throws SdkException, onComplete instead receives a null bundle and the
                    // exception.
                    handler.processCodeExchange(bundle, request);
                    handler.onComplete(request, bundle, null);
                } catch (SdkException e) {
                    handler.onComplete(request, null, e);
                }
                break;

            default:
                DatabaseKt$childEvents$1$listener$1.sendChildEvent((EventProducer) this.owner, (DataSnapshot) this.argument, (String) this.extra);
                return;
        }


    }
}
