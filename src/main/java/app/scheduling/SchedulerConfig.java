/*
 * Holds a clock and a per-priority map of ConfigValue and derives retry delays from them;
 * computeNextDelay takes the current time from the clock and delta and maxAllowedDelay from the
 * priority's entry.
 */
package app.scheduling;

import com.google.android.datatransport.Priority;

import java.util.Map;

public final class SchedulerConfig {

    public final wf.a_2 clock;
    public final Map values;

    public SchedulerConfig(wf.a_2 aVar, Map map) {
        if (aVar != null) {
            this.clock = aVar;
            if (map != null) {
                this.values = map;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    // Backoff grows by powers of three per attempt, kept between the remaining time and maxAllowedDelay.
    public final long computeNextDelay(Priority priority, long j, int i) {
        int i2 = i - 1;
        long a = j - ((wf.b_2) this.clock).a();
        // The priority must be a key in values; a missing entry makes configValue null and the
        // next line throws.
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long j2 = configValue.delta;
        long j3 = 2;
        if (j2 > 1) {
            j3 = j2;
        }
        // For the first attempt i2 is 0, the log is negative infinity and the factor clamps to 1,
        // so the raw delay is delta; with delta 1000 and i 3 the factor is ln 10000 / ln 2000,
        // about 1.21, giving about 10905 before clamping.
        double a2 = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (j3 * i2)));
        return Math.min(Math.max((long) (((double) j2) * Math.pow(3.0d, (double) i2) * a2), a), configValue.maxAllowedDelay);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        if (!this.clock.equals(schedulerConfig.clock) || !this.values.equals(schedulerConfig.values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
