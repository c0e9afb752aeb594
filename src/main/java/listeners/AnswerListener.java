package listeners;

/**
 * A questions page that lists answers: told when the answer filter has published and when a row is picked.
 */
public interface AnswerListener {
    void onFilterResult();

    /**
     * answer is the text of the picked row.
     */
    void onAnswerSelected(String answer);
}
