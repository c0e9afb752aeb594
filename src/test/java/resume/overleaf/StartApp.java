/*
 * Walks the app from SplashActivity onward under Robolectric against a local ApiServer, saving a
 * PNG of each screen. The loop pairs save with waitForNext. waitForNext idles the main looper
 * until the current activity starts another, pressing the grid's first template and the
 * ADVANCE_BUTTONS each round. The loop then builds the started activity from that intent. The walk
 * ends when a screen starts nothing within the allowed rounds.
 */
package resume.overleaf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.ApiServer;
import resume.overleaf.activities.SplashActivity;
import resume.overleaf.utils.AppUtils;

/**
 * The start: runs the API stand-in, points the settings at it, launches SplashActivity and follows
 * every activity it starts (pressing a screen's Continue/Next/Create or the first template when it waits
 * for the user), saving a
 * PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    /** Language Continue, slide Next, home "Create from scratch", template detail "Use template", editor Save. */
    static final int[] ADVANCE_BUTTONS = {R.id.btnContinue, R.id.btnNext, R.id.llCreateResumeFromScratch, R.id.btnAddResume, R.id.btnSave};
    final File dir = new File("target/screens");
    /**
     * Counts saved screens and is pre-incremented, so file names sort in visiting order starting
     * at 01.
     */
    int shot;

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        // start returns the server's base URL. The prefs below point the app at it before any
        // activity reads them.
        String base = server.start();
        dir.mkdirs();
        // This plain Activity serves only as a Context for writing prefs and the package info.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppUtils.saveString(activity, "baseURL", base);
        AppUtils.saveString(activity, "configURL", base + ApiServer.CONFIG_PATH);
        AppUtils.saveString(activity, "downloadUrl", base + "/api/resume/pdf/");
        // An installed app is signed (AppDataCallback reads the signatures).
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = new Signature[]{new Signature("00")};
        activity = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Each pass saves the current screen and then follows the intent it starts.
        while (activity != null) {
            save(activity);
            Intent next = waitForNext(activity);
            if (next == null) break;
            // The next activity is built from the intent's component class, and the intent is
            // passed so its extras reach onCreate.
            Class<?> type = Class.forName(next.getComponent().getClassName());
            System.out.println("StartApp: " + activity.getClass().getSimpleName() + " -> " + type.getSimpleName());
            activity = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().visible().get();
        }
        server.stop();
    }

    /** Waits for the activity to start another one, pressing its advance button when it waits for the user. */
    Intent waitForNext(Activity activity) throws Exception {
        // Up to 15 rounds. Each round takes up to 200 slices of 10 ms looper time plus a 10 ms
        // real sleep, so background threads such as network calls can finish. That is about 2 s of
        // wall time per round and about 30 s before giving up.
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 200; j++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) return next;
                Thread.sleep(10);
            }
            // When a template grid is present, its first template is pressed before the buttons.
            RecyclerView grid = activity.findViewById(R.id.rvtemplatetype);
            if (grid != null && grid.getChildCount() > 0) {
                grid.getChildAt(0).findViewById(R.id.btnTemplate).performClick();
            }
            for (int id : ADVANCE_BUTTONS) {
                View button = activity.findViewById(id);
                if (button != null) {
                    button.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    // A screen that is still current after a press is saved again to record its
                    // new state.
                    if (shadowOf(activity).peekNextStartedActivity() == null) save(activity);
                }
            }
        }
        return null;
    }

    void save(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view, which has been laid out at the w411dp-h891dp-xxhdpi qualifiers
        // since visible().
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third screen saved, if it is a SliderActivity, becomes
        // 03-SliderActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: saved " + file);
    }
}
