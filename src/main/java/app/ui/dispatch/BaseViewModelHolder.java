package app.ui.dispatch;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's use cases and error-mapping holders (SingleAction, CompletableAction,
 * SingleSourceBase, ...); the first commit lacks it. The function given to the constructor turns a
 * raw throwable into the app's own error; mapError applies it.
 */
public abstract class BaseViewModelHolder {
    public final Function1 errorMapper;

    public BaseViewModelHolder(Function1 errorMapper) {
        this.errorMapper = errorMapper;
    }

    public final Throwable mapError(Throwable throwable) {
        return (Throwable) errorMapper.invoke(throwable);
    }
}
