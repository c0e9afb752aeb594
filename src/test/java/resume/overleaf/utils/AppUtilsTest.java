package resume.overleaf.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resume.overleaf.models3.ClickEvent;
import resume.overleaf.models3.Template_model;

/** The prefs store: template lists and the stored click events are read back as saved. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void templateListsAreStoredUnderTheirOwnKeys() {
        ArrayList<Template_model> templates = new Gson().fromJson(
                "[{\"_id\":\"t1\",\"thumbnail\":\"https://img.example/1.png\",\"resume_type\":\"modern\"},"
                        + "{\"_id\":\"t2\",\"thumbnail\":\"https://img.example/2.png\",\"resume_type\":\"classic\"}]",
                new TypeToken<ArrayList<Template_model>>() {
                }.getType());
        templates.get(1).showAds = true;

        AppUtils.saveTemplates(activity, templates);
        AppUtils.saveTemplatesWithoutAds(activity, new ArrayList<>(templates.subList(0, 1)));
        AppUtils.saveTemplatesWithoutAdsBackup(activity, new ArrayList<>(templates.subList(1, 2)));

        ArrayList<Template_model> loaded = AppUtils.loadTemplates();
        assertEquals(2, loaded.size());
        assertEquals("modern", loaded.get(0).getResumeType());
        assertEquals("https://img.example/2.png", loaded.get(1).getThumbnail());
        assertFalse(loaded.get(0).showAds);
        assertTrue(loaded.get(1).showAds);
        assertEquals("modern", AppUtils.loadTemplatesWithoutAds().get(0).getResumeType());
        assertEquals(1, AppUtils.loadTemplatesWithoutAds().size());
        assertEquals("classic", AppUtils.loadTemplatesWithoutAdsBackup().get(0).getResumeType());
    }

    @Test
    public void clickEventsAreReadBackAndANullListClearsThem() {
        ClickEvent.Event event = new ClickEvent.Event();
        event.setEvent("TemplateScreen");
        event.setLanguage("English");
        event.setScreen("TemplateActivity");
        event.setStamp("1700000000000");
        ArrayList<ClickEvent.Event> events = new ArrayList<>();
        events.add(event);
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setEvents(events);
        ArrayList<ClickEvent> list = new ArrayList<>();
        list.add(clickEvent);

        AppUtils.saveResumeList(activity, list);
        ArrayList<ClickEvent> loaded = AppUtils.loadResumeList();
        assertEquals(1, loaded.get(0).getEvents().size());
        assertEquals(new Gson().toJson(list), new Gson().toJson(loaded));

        AppUtils.saveResumeList(activity, null);
        assertNull(AppUtils.loadResumeList());
    }
}
