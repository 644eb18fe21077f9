package app.util.reflect;

/**
 * The type under which the app holds R8's merged constant holder (ConstantProvider,
 * common.IndexedAction: built with a fixed number, e.g. 27). Callers only null-check it
 * (getClass()); it has no members.
 */
public interface ReflectionHolder {
}
