package resume.overleaf.activities;

/** The questionnaire that writes a resume (issue K writes its screen); the template detail and sign-in open it. */
public class QuestionsActivity extends BaseActivityScreen {
}
