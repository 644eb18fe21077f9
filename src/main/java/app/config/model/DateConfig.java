package app.config.model;

import java.util.Date;

/** Start and end dates of a period */
public final class DateConfig {
    /** Start date of the period */
    public final Date start;
    /** End date of the period */
    public final Date end;

    /**
     * The Date objects are kept as given. Mutating them later changes equals, hashCode and the
     * ended flags of new Configuration instances.
     */
    public DateConfig(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DateConfig) {
                DateConfig dateConfig = (DateConfig) object;

                return kotlin.jvm.internal.Intrinsics.areEqual(this.start, dateConfig.start)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.end, dateConfig.end);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, with multiplier 31. A null start or end throws
        // NullPointerException.
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DateConfig(start=" + this.start + ", end=" + this.end + ")";
    }
}
