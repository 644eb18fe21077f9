package app.util.reflect;

/**
 * Written for the build (not in the first commit): the dependency RequestUseCase kind 0 takes for the
 * device's time-zone name. Its one method was inlined into the caller (which reads
 * TimeZone.getDefault() itself and only null-checks this object), so it has no members.
 */
public final class TimeZoneProvider {
}
