package resume.overleaf.activities;

/** The editor's address listener: its tasks hand the address found back to the editor (see i.DeferredTask). */
public final class AddResumeActivity$Listener {
    public final AddResumeActivity this$0;

    public AddResumeActivity$Listener(AddResumeActivity activity) {
        this.this$0 = activity;
    }
}
