package resume.overleaf.activities;

import resume.overleaf.appclass.ResumeGeniusAppClass;
import resume.overleaf.models3.SearchKeyWordModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces offeredSkills with the result titles, in their original order. It accepts code 200
 * or a message containing "OK". An empty or missing result keeps the previous list instead of
 * clearing it.
 */
public final class SearchKeywordCallback implements Callback<SearchKeyWordModel> {
    @Override
    public final void onResponse(Call<SearchKeyWordModel> call, Response<SearchKeyWordModel> response) {
        if (response.code() == 200 || response.message().contains("OK")) {
            if (response.body() != null && response.body().getResult() != null && response.body().getResult().size() != 0) {
                ResumeGeniusAppClass.offeredSkills.clear();

                SearchKeyWordModel model = response.body();
                for (int k = 0; k < model.getResult().size(); k++) {
                    ResumeGeniusAppClass.offeredSkills.add(model.getResult().get(k).getTitle());
                }
            }
        }
    }


    @Override
    public final void onFailure(Call<SearchKeyWordModel> call, Throwable t) {
    }
}
