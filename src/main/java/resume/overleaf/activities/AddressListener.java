package resume.overleaf.activities;

/** The editor's address listener: its tasks hand the address found back to the editor (see i.DeferredTask). */
public final class AddressListener {
    /**
     * The editor whose address field receives the address found.
     */
    public final AddResumeActivity activity;

    public AddressListener(AddResumeActivity activity) {
        this.activity = activity;
    }
}
