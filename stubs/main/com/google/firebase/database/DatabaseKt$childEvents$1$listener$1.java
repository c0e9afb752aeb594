// Stand-in for firebase-database-ktx's childEvents listener (DatabaseKt$childEvents$1$listener$1), which no
// registry serves (sendChildEvent: the step that hands one child event to the flow's producer).
package com.google.firebase.database;

import flows.EventProducer;

/** The child listener behind the childEvents flow. */
public final class DatabaseKt$childEvents$1$listener$1 {
    public static void sendChildEvent(EventProducer producer, DataSnapshot snapshot, String previousChildName) {
        producer.send(snapshot, previousChildName);
    }
}
