package resume.overleaf.activities;

/** One address task of an AddResumeActivity$Listener; i.DeferredTask opens the address section with its result. */
public final class AddResumeActivity$Listener$Task {
    public final AddResumeActivity$Listener this$1;

    public AddResumeActivity$Listener$Task(AddResumeActivity$Listener listener) {
        this.this$1 = listener;
    }
}
