// Stand-in for the Facebook core SDK's model-loading runnable (renamed); the on-device models are not rebuilt.
package tasks;

/** Loads the on-device models of one kind; with no models here there is nothing to load. */
public final class LoadTask implements Runnable {
    public final int kind;

    public LoadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
