package components;

/** The container a ComponentCreator reads its dependencies from. */
public interface ComponentSource {
}
