// Stand-in for Firebase Messaging's MessagingClientEventExtension (a delivery-metrics message), which no registry serves.
package com.google.firebase.messaging.reporting;

import java.nio.charset.StandardCharsets;

/** One messaging client event, encoded for the transport as its UTF-8 text. */
public final class MessagingClientEventExtension {
    public final String event;

    public MessagingClientEventExtension(String event) {
        this.event = event;
    }

    public byte[] toByteArray() {
        return event.getBytes(StandardCharsets.UTF_8);
    }
}
