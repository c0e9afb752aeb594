package resume.overleaf.activities;

/** The resume editor (issue I writes its screen); holds the profile summary text that the completion score reads. */
public class AddResumeActivity extends BaseActivityScreen {
    public static String profileText = "";
}
