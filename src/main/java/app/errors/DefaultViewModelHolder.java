package app.errors;

import kotlin.jvm.functions.Function1;

/**
 * The default error of the holders that have no error type of their own (SchedulerConfigStore):
 * the failure itself.
 */
public final class DefaultViewModelHolder implements Function1<Throwable, Throwable> {

    public static final DefaultViewModelHolder INSTANCE = new DefaultViewModelHolder();

    private DefaultViewModelHolder() {
    }

    @Override
    public Throwable invoke(Throwable error) {
        return error;
    }
}
