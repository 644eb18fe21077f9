package app.ui.binding2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content container that SkeletonLoadingBinding binds beside
 * its toolbar, empty state and skeleton (a plain frame holding the screen's content).
 */
public class ContentState extends FrameLayout {

    public ContentState(Context context) {
        super(context);
    }

    public ContentState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
