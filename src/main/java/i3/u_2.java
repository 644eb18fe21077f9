package i3;

/** A model loader as the factories in v_2 return it (stands for Glide's ModelLoader). */
public interface u_2 {
}
