// Stand-in for the Play services task base class (a job run once by its owner).
package callback;

/** A task that its owner runs. */
public abstract class OwnedTask {
    public abstract void execute();
}
