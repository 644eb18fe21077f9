package reflection;

/* A declaration container of the reflection model (holds functions and properties). */
public interface ContainerEntity {
}
