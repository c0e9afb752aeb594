/*
 * Describes a click-tracking payload: a country and ip pair plus a list of Event entries, each
 * holding event, language, screen and stamp strings filled through setters. A caller builds Event
 * objects, collects them into an ArrayList, attaches it with setEvents and then serializes the
 * whole object with Gson using the keys in the annotations.
 */
package resume.overleaf.models3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClickEvent {

    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("ip")
    private String ip;
    @Expose
    @SerializedName("events")
    private List<Event> events;

    public final List<Event> getEvents() {
        return events;
    }

    /**
     * Replaces the list reference outright and does not append, so a second call drops the events
     * passed by the first.
     */
    public final void setEvents(ArrayList events) {
        this.events = events;
    }

    /**
     * Static nested, so an Event can be created on its own without a ClickEvent; any field left
     * unset stays null.
     */
    public static class Event {

        @Expose
        @SerializedName("event")
        private String event;
        @Expose
        @SerializedName("language")
        private String language;
        @Expose
        @SerializedName("screen")
        private String screen;
        @Expose
        @SerializedName("stamp")
        private String stamp;
        @Expose
        @SerializedName("screenName")
        private String screenName;
        @Expose
        @SerializedName("screenImg")
        private String screenImg;

        public final void setEvent(String event) {
            this.event = event;
        }

        public final void setLanguage(String language) {
            this.language = language;
        }

        public final void setScreen(String screen) {
            this.screen = screen;
        }

        public final void setStamp(String stamp) {
            this.stamp = stamp;
        }
    }
}
