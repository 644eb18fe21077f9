package reflection;

/* A classifier of the reflection model (class or type alias). */
public interface ClassifierBase {
}
