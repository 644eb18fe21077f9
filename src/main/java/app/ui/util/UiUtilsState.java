package app.ui.util;

/**
 * The type of UiUtils.instance. Nothing in the app reads that field or calls a member of this
 * type, so it has none.
 */
public final class UiUtilsState {
}
