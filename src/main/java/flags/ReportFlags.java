package flags;

/**
 * The crash-report feature flags of the cached settings
 * (PhraseLocaleManager's settings defaults build one from "collect_reports").
 */
public final class ReportFlags {
    public final boolean collectReports;

    public ReportFlags(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
