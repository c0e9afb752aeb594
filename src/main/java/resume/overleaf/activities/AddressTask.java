package resume.overleaf.activities;

/** One address task of an AddressListener; i.DeferredTask puts its result into the editor's address field. */
public final class AddressTask {
    /**
     * The listener whose editor gets this task's address.
     */
    public final AddressListener listener;

    public AddressTask(AddressListener listener) {
        this.listener = listener;
    }
}
