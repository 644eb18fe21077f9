package app.config.model;

/** Event configuration with its event and display periods */
public final class Configuration {

    /** Name of the configuration */
    public final String name;
    /** Start and end dates of the event */
    public final DateConfig event;
    /** Start and end dates of the display period */
    public final DateConfig display;
    /** Whether the event period has ended */
    public final boolean eventStarted;
    /** Whether the display period has ended */
    public final boolean displayStarted;

    /** The receipt's raffle is not offered once the event period has ended (eventStarted). */
    public final boolean raffleSuppressed;

    public Configuration(String name, DateConfig event, DateConfig display) {
        this.name = name;
        this.event = event;
        this.display = display;
        // Both flags are fixed at construction and never update. They are true only strictly after
        // end: at exactly end.getTime() they are still false. A null end throws
        // NullPointerException here.
        this.eventStarted = System.currentTimeMillis() > event.end.getTime();
        this.displayStarted = System.currentTimeMillis() > display.end.getTime();
        this.raffleSuppressed = this.eventStarted;
    }

    @Override
    public final boolean equals(Object object) {
        // The two flags are left out of equals and hashCode. Two instances built before and after
        // an end date therefore compare equal.
        if (this != object) {
            if (object instanceof Configuration) {
                Configuration configuration = (Configuration) object;

                return kotlin.jvm.internal.Intrinsics.areEqual(this.name, configuration.name)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.event, configuration.event)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.display, configuration.display);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, combined with multiplier 31. A null name, event or
        // display throws NullPointerException.
        return this.display.hashCode()
                + ((this.event.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Configuration(name="
                + this.name
                + ", event="
                + this.event
                + ", display="
                + this.display
                + ")";
    }
}
