/*
 * Holds one string and uses it in two ways. onCompleted builds a ReportData from it and writes
 * that report back to the report store when the feature check is active. getInterpolation uses the
 * same string as its curve input.
 */
package app.reporting;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import instrument.ReportData;

import internal.FeatureChecker;

import reports.ReportStore;

import sdk.Instrumentation;

public final class UrlInterpolatorCallback implements FeatureChecker.Callback, Interpolator {
    public final String url;

    public UrlInterpolatorCallback(String url) {
        this.url = url;
    }

    @Override
    public final void onCompleted(boolean active) {
        String url = this.url;
        int state = Instrumentation.state;
        if (active) {
            try {
                ReportData report = new ReportData(url);
                // Only reports with both a type and a timestamp are written, under the report's
                // own file name; an inactive check writes nothing.
                if (report.type != null && report.timestamp != null) {
                    ReportStore.writeFile(report.fileName, report.toString());
                }
            } catch (Exception e) {
                // a report that cannot be read or written is dropped
            }
        }
    }

    @Override
    public final float getInterpolation(float progress) {
        return Transition.getInterpolator(-1, this.url).getInterpolation(progress); // the url is a spline string
    }
}
