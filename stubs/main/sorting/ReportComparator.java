// Stand-in for the Facebook core SDK's InstrumentData ordering (renamed).
package sorting;

import instrument.ReportData;

import java.util.Comparator;

/** Orders reports newest first; a report without a timestamp goes last. */
public final class ReportComparator implements Comparator<ReportData> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ReportData a, ReportData b) {
        if (a.timestamp == null) return b.timestamp == null ? 0 : 1;
        if (b.timestamp == null) return -1;
        return b.timestamp.compareTo(a.timestamp);
    }
}
