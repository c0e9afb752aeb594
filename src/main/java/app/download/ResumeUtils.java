/*
 * Static helpers over the shared resume state and the platform. They format server timestamps,
 * match section ids and names, score completion from ResumeData, check for a Wi-Fi or mobile
 * connection, and find custom sections.
 */
package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import resume.overleaf.activities.AddResumeActivity;
import resume.overleaf.models3.CustomModel;
import resume.overleaf.models3.ResumeDetail;

/**
 * Helpers for dates, resume sections and connectivity.
 */
public final class ResumeUtils {
    public static String formatDate(String input) throws ParseException {
        // A new formatter is built on each call with the default locale. The quoted Z is literal
        // text, so the input must follow this pattern, milliseconds and trailing Z included, or
        // parse throws ParseException.
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = inFormat.parse(input);
        // The output uses the device zone and a 12-hour hour with no am/pm marker. For example,
        // 14:07 GMT on a device one hour ahead prints as 03:07.
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM. hh:mm");
        outFormat.setTimeZone(TimeZone.getDefault());
        String formatted = outFormat.format(date);
        System.out.println(formatted);
        return formatted;
    }

    /** Returns true if no detail's section id contains the given title. */
    public static boolean isTitleUnique(String title, ArrayList<ResumeDetail> resumeDetails) {
        for (ResumeDetail detail : resumeDetails) {
            // contains is a substring test, so title "s1" also matches a section id "s12". An
            // empty title matches any detail, and an empty list returns true.
            if (detail.getSectionId().contains(title)) return false;
        }
        return true;
    }

    /** Returns true if any detail has the same section name as given title. */
    public static boolean hasMatchingTitle(String name, ArrayList<ResumeDetail> resumeDetails) {
        for (ResumeDetail detail : resumeDetails) {
            // Names are compared after trimming both sides, and the comparison is case-sensitive:
            // " Skills" matches "Skills", but "skills" does not.
            if (Objects.equals(detail.getSectionName().trim(), name.trim())) return true;
        }
        return false;
    }

    /** Calculates the completion percentage of the current resume. */
    public static int computeCompletion() {
        // The five text checks add at most 50 and the four section cases another 50. Each
        // occurrence of an id in resumeDetails adds its weight again, so a repeated id counts
        // twice. Example: first name and email set, plus an s6 detail with one skill, gives 4 + 4
        // + 14 = 22.
        int completedOutOf100 = 0;
        completedOutOf100 += (ResumeData.firstName.length() > 0) ? 4 : 0;
        completedOutOf100 += (ResumeData.phone.length() > 0) ? 10 : 0;
        completedOutOf100 += (ResumeData.email.length() > 0) ? 4 : 0;
        completedOutOf100 += (ResumeData.address.length() > 0) ? 12 : 0;
        completedOutOf100 += (AddResumeActivity.profileText.length() > 0) ? 20 : 0;

        for (int i = 0; i < ResumeData.resumeDetails.size(); i++) {
            switch (ResumeData.resumeDetails.get(i).getSectionId()) {
                case "s3":
                    completedOutOf100 += ResumeData.employmentHistory.size() > 0 ? 13 : 0;
                    break;
                case "s4":
                    completedOutOf100 += ResumeData.educationHistory.size() > 0 ? 13 : 0;
                    break;
                case "s5":
                    completedOutOf100 += ResumeData.websiteLinks.size() > 0 ? 10 : 0;
                    break;
                case "s6":
                    completedOutOf100 += ResumeData.skills.size() > 0 ? 14 : 0;
                    break;
            }
        }
        return completedOutOf100;
    }

    /** Returns true when the device currently has an active internet connection. */
    public static Boolean isNetworkAvailable(Context context) {
        Boolean is_network_available = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net_info = cm.getActiveNetworkInfo();
        // No active network returns false. An active network of any type other than Wi-Fi or
        // mobile also returns false.
        if (net_info != null) {
            if (net_info.getType() == ConnectivityManager.TYPE_WIFI) {
                is_network_available = true;
            } else if (net_info.getType() == ConnectivityManager.TYPE_MOBILE) {
                is_network_available = true;
            }
        }
        return is_network_available;
    }

    /** Finds the index of a custom section by matching title text. */
    public static int indexOfCustom(String name) {
        ArrayList<CustomModel> customSections = ResumeData.customSections;
        int indexPos = -1;
        for (int i = 0; i < customSections.size(); i++) {
            // Matches by substring on the section id; the first hit wins, and -1 means no section
            // matched.
            if (customSections.get(i).getSectionId().contains(name)) {
                indexPos = i;
                break;
            }
        }
        return indexPos;
    }
}
