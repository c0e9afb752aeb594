package app.handlers2;

import resume.overleaf.activities.LanguageActivity;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.utils.AppUtils;

/**
 * Reuses a saved token if there is one, otherwise fetches a new one.
 */
public final class SplashStartupTask implements Runnable {

    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String token = AppUtils.getStringPref(activity, "resume_token", "");
        // A saved token means a returning user: log the reopen and start template loading at most
        // once, guarded by the static ready flag.
        if (token != null && !token.isEmpty()) {
            LanguageActivity.logClickEvent(activity, "app_re_open", "");
            if (!SplashActivity.ready) {
                SplashActivity.ready = true;
                new Thread(new TemplateLoadTask(activity)).start();
            }
            return;
        }
        // initialized limits fetchToken to one call; DeviceInfoResponseRunnable clears it after a
        // confirmed device-info update.
        if (SplashActivity.initialized) {
            return;
        } else {
            SplashActivity.initialized = true;
        }
        SplashActivity.fetchToken(activity);
    }
}
