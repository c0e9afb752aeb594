// Stand-in for Firebase Messaging's FcmBroadcastProcessor, which no registry serves (toResultCode:
// the continuation that turns a finished service-connection task into its result code).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Hands message broadcasts to the messaging service. */
public class FcmBroadcastProcessor {
    /** A sent intent whose service reply is unknown gives result code -1. */
    public static Integer toResultCode(Task task) {
        return -1;
    }
}
