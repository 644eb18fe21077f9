package errorreport;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * An ANR report as the anr package handles it (the SDK's instrument data):
 * a new one from the ANR message and the main thread's stack, or one read back from its file in
 * the reports directory; saved as JSON under fileName.
 */
public final class ErrorReport {

    public final String fileName;
    public final Long timestamp;
    public final String cause;
    public final String stackTrace;

    public ErrorReport(String cause, String stackTrace) {
        this.timestamp = System.currentTimeMillis() / 1000;
        this.fileName = InstrumentUtility.ANR_REPORT_PREFIX + timestamp + ".json";
        this.cause = cause;
        this.stackTrace = stackTrace;
    }

    public ErrorReport(File file) {
        this.fileName = file.getName();
        JSONObject json = InstrumentUtility.readFile(fileName, true);
        if (json != null) {
            this.timestamp = json.has("timestamp") ? json.optLong("timestamp") : null;
            this.cause = json.optString("reason", null);
            this.stackTrace = json.optString("callstack", null);
        } else {
            this.timestamp = null;
            this.cause = null;
            this.stackTrace = null;
        }
    }

    public boolean isValid() {
        return stackTrace != null && timestamp != null;
    }

    public void save() {
        if (isValid()) {
            InstrumentUtility.writeFile(fileName, toString());
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (timestamp != null) {
                json.put("timestamp", timestamp);
            }
            if (cause != null) {
                json.put("reason", cause);
            }
            if (stackTrace != null) {
                json.put("callstack", stackTrace);
            }
            json.put("type", "ANRReport");
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
