package i3;

/**
 * A model-loader factory as the image-loading callbacks implement it (R8 renamed the interface and
 * its build method, G). Stands for Glide's ModelLoaderFactory.
 */
public interface v_2 {

    u_2 G(c0_2 factory);
}
