/*
 * Callable entity that exposes two boolean flags, isConst and isLateinit.
 */
package reflection;

public interface PropertyBaseEntity extends CallableEntity {
    boolean isConst();

    boolean isLateinit();
}
