package aj;

/** The container a component factory reads its dependencies from: a(type) gives the instance, c(type) its provider. */
public interface u_2 {
    Object a(Class type);

    Object c(Class type);
}
