// Stand-in for com.facebook.internal.PlatformServiceClient (Facebook Login SDK). A sign-in service is not rebuilt.
package dialogs;

import android.content.Context;

/** A client of the Facebook app's platform service for one application id and nonce. */
public class AuthDialogBase {
    public final Context context;
    public final String applicationId;
    public final String nonce;

    public AuthDialogBase(Context context, String applicationId, String nonce) {
        this.context = context;
        this.applicationId = applicationId;
        this.nonce = nonce;
    }
}
