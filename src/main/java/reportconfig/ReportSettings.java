package reportconfig;

/** The crash-report settings handed to the report sender; b_2 reads no member. */
public class ReportSettings {
}
