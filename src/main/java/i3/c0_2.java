package i3;

/** The multi-model-loader factory handed to v_2.G (stands for Glide's MultiModelLoaderFactory). */
public class c0_2 {
}
