package components;

/** Creates the component of a registrar from the container it is given. */
public interface ComponentCreator {

    Object createComponents(ComponentSource source);
}
