/*
 * Provides shared interpolator instances and two range helpers for animation code;
 * AnimatorTimingsCache uses the three curve fields in place of the platform interpolators it reads
 * from inflated animators.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.util.Utils;

public abstract class AnimationUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final FastOutSlowInInterpolator defaultCurve;

    public static final FastOutLinearInInterpolator accelerateCurve;

    public static final LinearOutSlowInInterpolator decelerateCurve;

    public static final DecelerateInterpolator decelerateInterpolator;

    static {
        defaultCurve = new FastOutSlowInInterpolator();
        accelerateCurve = new FastOutLinearInInterpolator();
        decelerateCurve = new LinearOutSlowInInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }

    // Maps fraction from [startFraction, endFraction] onto [startValue, endValue], clamped at both ends.
    public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // A fraction outside the window returns an endpoint directly. Inside the window the
        // fraction is first normalized: a window of 0.2 to 0.6 with fraction 0.4 gives (0.4 - 0.2)
        // / 0.4 = 0.5, which then goes to Utils.lerpScaled.
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return Utils.lerpScaled(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }

    public static int lerp(int startValue, float fraction, int endValue) {
        // The scaled difference is rounded before the start is added. For example, start 10, end
        // 20 and fraction 0.25 give round(2.5) = 3, so the result is 13. Fractions outside 0 to 1
        // extrapolate past the ends.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
