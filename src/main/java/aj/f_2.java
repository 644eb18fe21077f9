package aj;

/** Builds a component from the container of its dependencies. */
public interface f_2 {
    Object g(u_2 container);
}
