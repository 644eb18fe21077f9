package reportconfig;

/** Added (not in the first commit): the crash-report settings handed to the report sender; b_2 reads no member. */
public class ReportSettings {
}
