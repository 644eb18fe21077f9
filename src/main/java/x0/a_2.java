package x0;

/* Under an R8 name; it is androidx.interpolator.view.animation.FastOutLinearInInterpolator (a shared animation curve of animation.AnimationUtils). */
public class a_2 extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
}
