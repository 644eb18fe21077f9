package app.component;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a hand-written Hilt component (the view-model graph) as a generated component, so
 * dagger.hilt.EntryPoints can read entry points from it.
 */
public interface ComponentHolder extends GeneratedComponent {
}
