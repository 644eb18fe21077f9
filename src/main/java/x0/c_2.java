package x0;

/* Under an R8 name; it is androidx.interpolator.view.animation.LinearOutSlowInInterpolator (a shared animation curve of animation.AnimationUtils). */
public class c_2 extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
