package common;

/**
 * Added (not in the first commit): the R8-merged dependency object the view-model factory builds
 * as {@code new IndexedAction(27)} and hands to the PIN screen's use cases (VersionCheckUseCase's
 * apiService, RequestUseCase's time-zone provider). Those callers only null-check it
 * ({@code getClass()}), so it carries just its kind.
 */
public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
