package callbacks;

import app.skeleton.SkeletonSwitcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The skeleton config's value observer. Kind 15 (the only kind
 * used) redraws the skeleton rows of the SkeletonSwitcher it was made for when the config changes.
 */
public final class ConfigListener implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public ConfigListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((SkeletonSwitcher) target).skeletonAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
