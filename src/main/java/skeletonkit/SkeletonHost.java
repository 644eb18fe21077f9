package skeletonkit;

/**
 * The show/hide actions of a list that can show skeleton rows
 * in place of its content (the skeleton library's SkeletonAction, as the app's SkeletonSwitcher
 * implements them).
 */
public interface SkeletonHost {
    void showSkeleton();

    void hideSkeleton();
}
