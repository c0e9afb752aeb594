package resume.overleaf.activities;

/** The resume preview (issue L writes its screen); the home list, the editor and the questionnaire open it. */
public class PreviewActivity extends BaseActivityScreen {
}
