/*
 * Tests the template grid and the template detail screen with Robolectric against a fresh
 * ApiServer. Setup gets a guest token over plain HTTP and stores it in the default preferences
 * with the base URL and the ad flags. It also resets the static ResumeCache.templates and
 * MainActivity.selectedOption, because statics persist from one test to the next. openGrid and
 * openDetail open the screens with the same extras the app passes. cell forces a layout so that
 * view holders exist at given positions. served and color compare the centre pixel of a served PNG
 * with the bitmap the detail screen shows.
 */
package resume.overleaf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static resume.overleaf.activities.HomeScreenTest.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.download.ResumeCache;
import app.resume.ui.SimilarTemplateAdapter;
import backend.ApiServer;
import resume.overleaf.R;

/** The template grid and the template detail against the API stand-in: the grid with its ad cells, the detail, the similar strip and the choice of screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TemplateScreensTest {
    private final ApiServer server = new ApiServer();
    private SharedPreferences prefs;
    /**
     * Kept so that served() can fetch thumbnails straight from the server.
     */
    private String base;

    @Before
    public void startServer() throws Exception {
        base = server.start();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String token;
        // Reads the token from result.token in the JSON answer for a fixed device id.
        try (InputStreamReader in = new InputStreamReader(new URL(base + "/api/token?deviceId=template-test").openStream())) {
            token = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        }
        // commit() writes synchronously, so the activities built next see these values; the ad
        // flags turn on the ad cells that the grid test counts.
        prefs.edit().putString("baseURL", base).putString("resume_token", token).putBoolean("showAd", true)
                .putBoolean("is_show_native", true).putString("adType", "f").commit();
        // A fresh list, so the grid loads its templates from the server instead of using one
        // cached by an earlier test.
        ResumeCache.templates = new ArrayList<>();
        // Option 0 is the default; the use-template test sets 1 and 2 itself.
        MainActivity.selectedOption = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void gridShowsTheServersTemplatesWithAdCells() {
        TemplateActivity grid = openGrid();
        assertEquals("Resume Template", ((TextView) grid.findViewById(R.id.txttitle)).getText().toString());
        // Six templates, with ad cells before the fourth and the sixth; the cached list is kept once.
        assertEquals(8, ResumeCache.favoriteTemplates.size());
        assertEquals(6, ResumeCache.templates.size());
        assertEquals(6, ResumeCache.allTemplates.size());
        assertTrue(ResumeCache.favoriteTemplates.get(3).showAds);
        assertTrue(ResumeCache.favoriteTemplates.get(6).showAds);
        assertEquals("creative", ResumeCache.favoriteTemplates.get(4).getResumeType());
        // An ad cell shows llNative and hides the template button; a template cell at position 4
        // shows the button.
        assertEquals(View.VISIBLE, cell(grid.binding.recyclerView, 3).findViewById(R.id.llNative).getVisibility());
        assertEquals(View.GONE, cell(grid.binding.recyclerView, 3).findViewById(R.id.btnTemplate).getVisibility());
        assertEquals(View.VISIBLE, cell(grid.binding.recyclerView, 4).findViewById(R.id.btnTemplate).getVisibility());
        // Leaving the grid with Back sets RESULT_OK for the screen that opened it.
        grid.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
    }

    @Test
    public void tappingATemplateOpensItsDetail() {
        TemplateActivity grid = openGrid();
        cell(grid.binding.recyclerView, 4).findViewById(R.id.btnTemplate).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(grid).getNextStartedActivity()) != null);
        assertEquals(PreviewTemplateInDetailActivity.class.getName(), started[0].getComponent().getClassName());
        // The detail screen receives the thumbnail URL of the cell that was tapped.
        assertEquals(server.baseUrl + "/img/template_creative.png", started[0].getStringExtra("currentTemplateUrl"));
        // Grid position 4 maps to allTemplates index 3, because the one ad cell before it does not
        // count.
        assertEquals(3, started[0].getIntExtra("index1", -1));
        PreviewTemplateInDetailActivity detail = Robolectric.buildActivity(PreviewTemplateInDetailActivity.class, started[0]).setup().get();
        assertEquals("creative", detail.resumeType);
        // The similar strip lists all six templates.
        assertEquals(6, detail.binding.similarRv.getAdapter().getItemCount());
    }

    @Test
    public void similarTemplateSwapsTheBigImage() throws Exception {
        PreviewTemplateInDetailActivity detail = openDetail(4);
        // The two served images must differ at the centre, or the swap check below could pass
        // without any swap.
        int creative = served("creative"), classic = served("classic");
        assertNotEquals(creative, classic);
        // Waits until the creative image has loaded into the large preview.
        waitFor(() -> color(detail) == creative);
        // The first cell of the similar strip is the classic template, as the two assertions that
        // follow show.
        cell(detail.binding.similarRv, 0).performClick();
        assertEquals("classic", detail.resumeType);
        assertEquals("classic", ((SimilarTemplateAdapter) detail.binding.similarRv.getAdapter()).selectedId);
        waitFor(() -> color(detail) == classic);
    }

    @Test
    public void useTemplateOpensTheHomesChoice() {
        // Option 1 leads to the custom editor and option 2 to the AI questions screen while a
        // token is stored.
        MainActivity.selectedOption = 1;
        assertStarted(useTemplate(openDetail(1)), "AddResumeActivity", null);
        MainActivity.selectedOption = 2;
        assertStarted(useTemplate(openDetail(1)), "QuestionsActivity", null);
        // With an empty token, both options go to SocialActivity instead, and onTap records which
        // option was chosen.
        prefs.edit().putString("resume_token", "").commit();
        assertStarted(useTemplate(openDetail(1)), "SocialActivity", "tapAi");
        MainActivity.selectedOption = 1;
        assertStarted(useTemplate(openDetail(1)), "SocialActivity", "tapCustom");
    }

    @Test
    public void choiceDialogOpensAiOrCustomOrCloses() {
        // Each card index pairs with the expected screen at the same index; null means the Close
        // card starts nothing.
        String[] screens = {"QuestionsActivity", "AddResumeActivity", null};
        int[] cards = {R.id.cardAIResume, R.id.cardCustomResume, R.id.cardClose};
        for (int i = 0; i < cards.length; i++) {
            PreviewTemplateInDetailActivity detail = openDetail(1);
            detail.binding.btnAddResume.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(cards[i]).performClick();
            assertFalse(dialog.isShowing());
            Intent started = shadowOf(detail).getNextStartedActivity();
            // The Close card must dismiss the dialog without starting any screen.
            if (screens[i] == null) assertEquals(null, started);
            else assertStarted(started, screens[i], null);
        }
    }

    @Test
    public void bothScreensUploadTheirScreenshot() {
        // With this flag on, each screen that is opened uploads a screenshot.
        prefs.edit().putBoolean("is_show_screen_shot", true).commit();
        openGrid();
        waitFor(() -> server.uploads.size() == 1);
        // The detail comes with a second grid, as from the grid.
        openDetail(1);
        // openDetail opens another grid and then the detail, adding two uploads to the first one:
        // 1 + 2 = 3.
        waitFor(() -> server.uploads.size() == 3);
    }

    /**
     * Returns null if the button opens a dialog instead of starting a screen.
     */
    private static Intent useTemplate(PreviewTemplateInDetailActivity detail) {
        detail.binding.btnAddResume.performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    /**
     * Every start from the detail screen carries type New, the modern type of template position 1,
     * and an empty name; onTap is null except on the social route.
     */
    private static void assertStarted(Intent intent, String screen, String onTap) {
        assertNotNull(intent);
        assertEquals("resume.overleaf.activities." + screen, intent.getComponent().getClassName());
        assertEquals("New", intent.getStringExtra("type"));
        assertEquals("modern", intent.getStringExtra("resume_type"));
        assertEquals("", intent.getStringExtra("resume_name"));
        assertEquals(onTap, intent.getStringExtra("onTap"));
    }

    private TemplateActivity openGrid() {
        TemplateActivity grid = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        // The adapter is set only once the templates are available, so later lookups in the list
        // see loaded data.
        waitFor(() -> grid.binding.recyclerView.getAdapter() != null);
        return grid;
    }

    /** The detail as the grid opens it for a grid position (placeholders before positions 3 and 6). */
    private PreviewTemplateInDetailActivity openDetail(int position) {
        openGrid();
        // index1 is found with indexOf in the full list, so ad cells are skipped; the position
        // must be a template cell, not an ad.
        String url = ResumeCache.favoriteTemplates.get(position).getThumbnail();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewTemplateInDetailActivity.class)
                .putExtra("currentTemplateUrl", url).putExtra("index", position).putExtra("index1", ResumeCache.allTemplates.indexOf(ResumeCache.favoriteTemplates.get(position)));
        return Robolectric.buildActivity(PreviewTemplateInDetailActivity.class, intent).setup().get();
    }

    private static View cell(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView bind its holders;
        // a position outside that area has no holder, and the call below then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The centre colour of the thumbnail the stand-in serves for a resume type. */
    private int served(String resumeType) throws Exception {
        BufferedImage image = ImageIO.read(new URL(base + "/img/template_" + resumeType + ".png"));
        // Masking with 0xFFFFFF drops the alpha byte, so only the RGB values are compared with
        // color().
        return image.getRGB(image.getWidth() / 2, image.getHeight() / 2) & 0xFFFFFF;
    }

    private static int color(PreviewTemplateInDetailActivity detail) {
        // Returns 0 until a bitmap drawable is in place, so the waits keep retrying while the
        // image loads.
        if (!(detail.binding.mainSelectedPreviewImage.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) detail.binding.mainSelectedPreviewImage.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }
}
