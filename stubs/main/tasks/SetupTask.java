// Stand-in for the Facebook core SDK's startup-monitor setup runnable (renamed).
package tasks;

/** Sets up the startup monitor; with no Facebook server here there is nothing to set up. */
public final class SetupTask implements Runnable {
    public final int kind;

    public SetupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
