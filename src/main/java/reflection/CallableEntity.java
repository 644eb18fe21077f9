package reflection;

/* A callable of the reflection model (function or property). */
public interface CallableEntity {
    boolean isSuspend();
}
