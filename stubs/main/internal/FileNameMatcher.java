// Stand-in for the Facebook core SDK's InstrumentUtility report-file filters (renamed).
package internal;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the report files of one kind: 1 crash, 2 error, 3 ANR reports, named prefix + digits + ".json". */
public final class FileNameMatcher implements FilenameFilter {
    public static final String[] PREFIXES = {"analysis_log_", "crash_log_", "error_log_", "anr_log_"};

    public final int kind;

    public FileNameMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", PREFIXES[kind]));
    }
}
