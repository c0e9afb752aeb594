// Stand-in for the Facebook core SDK's MetadataIndexer (renamed); view indexing is not rebuilt.
package metadata;

import java.util.concurrent.atomic.AtomicBoolean;

/** Indexes view metadata for automatic events once started. */
public enum MetadataIndexer {
    INSTANCE;

    public static final AtomicBoolean enabled = new AtomicBoolean();

    /** Starts indexing; with no indexing rules here there is nothing to watch. */
    public static void start() {
    }
}
