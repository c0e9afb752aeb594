/*
 * Receives the questions response. When the result list is not empty, it stores that list in
 * SplashActivity's pendingAnswers, answerList and cachedAnswers static fields, and each is then
 * sorted by ascending order value. A failed call changes nothing.
 */
package app.handlers2;

import java.util.Collections;

import resume.overleaf.activities.SplashActivity;
import resume.overleaf.models3.GetQuestionsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Stores the received questions and sorts them. */
public final class QuestionsCallback implements Callback<GetQuestionsModel> {
    @Override
    public void onResponse(Call<GetQuestionsModel> call, Response<GetQuestionsModel> response) {
        // Any exception here, such as a null body, is caught and ignored. The static fields then
        // keep their old values or only the assignments made before the exception.
        try {
            if (!response.body().getResult().isEmpty()) {
                SplashActivity.pendingAnswers = response.body().getResult();
                SplashActivity.answerList = response.body().getResult();
                SplashActivity.cachedAnswers = response.body().getResult();
                Collections.sort(SplashActivity.answerList, new AnswerListComparator());
                Collections.sort(SplashActivity.cachedAnswers, new CachedAnswersComparator());
                Collections.sort(SplashActivity.pendingAnswers, new PendingAnswersComparator());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onFailure(Call<GetQuestionsModel> call, Throwable t) {
    }
}
