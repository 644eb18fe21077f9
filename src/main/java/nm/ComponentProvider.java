package nm;

import dagger.hilt.internal.GeneratedComponentManager;

/* What a Hilt-injected class implements: it hands out its generated component (EntryPoints reads it). */
public interface ComponentProvider extends GeneratedComponentManager<Object> {

    @Override
    Object generatedComponent();

    /** The same component under the name some Hilt_ fragments give it (they override this). */
    default Object getComponent() {
        return generatedComponent();
    }
}
