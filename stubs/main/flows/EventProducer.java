// Stand-in for kotlinx.coroutines' ProducerScope as firebase-database-ktx's childEvents flow uses it (renamed).
package flows;

import com.google.firebase.database.DataSnapshot;

/** Receives the child events of a database location, each a child's snapshot and the key of the child before it. */
public interface EventProducer {
    void send(DataSnapshot snapshot, String previousChildName);
}
