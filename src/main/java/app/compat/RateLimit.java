/*
 * Holds two longs and a kind tag. Kind 3 starts with first at 60 and second from FetchDefaults.
 * Kind 0 holds a fixed-point ratio printed as first/second, and copies are tagged kind 4 whatever
 * the source's kind.
 */
package app.compat;

import fetch.FetchDefaults;

public final class RateLimit {
    public long first;
    public int kind;
    public long second;

    public RateLimit(int kind) {
        this.kind = kind;
        if (kind != 3) {
            return;
        }
        long defaultTimeout = 60L;
        this.first = defaultTimeout;
        this.second = FetchDefaults.defaultMinFetchInterval;
    }

    /**
     * The int is not used; this copies first and second and sets kind 4, like the copy
     * constructor.
     */
    public RateLimit(RateLimit other, int ignored) {
        this(other);
    }

    // Stores the value as a fixed-point ratio with four decimal places.
    public RateLimit(double value) {
        // For example, 0.25 gives first 2500, second 10000 and kind 0, printed as 2500/10000; the
        // cast truncates further digits.
        this((long) (value * 10000.0D), 0, 10000L);
    }

    public RateLimit(long first, int kind, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public RateLimit(RateLimit other) {
        this.kind = 4;
        this.first = other.first;
        this.second = other.second;
    }

    /**
     * Replaces second. Zero is accepted, and a negative value throws before anything changes.
     */
    public final void setMinInterval(long value) {
        if (0L > value)
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + value + " is an invalid argument");

        this.second = value;
    }

    public final String toString() {
        switch(this.kind) {
            case 0:
                return "" + this.first + '/' + this.second;
            default:
                return super.toString();
        }
    }
}
