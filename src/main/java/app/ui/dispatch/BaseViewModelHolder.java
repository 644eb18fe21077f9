package app.ui.dispatch;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's use cases and error-mapping holders (SingleAction, CompletableAction,
 * SingleSourceBase, ...). The function given to the constructor turns a
 * raw throwable into the app's own error; mapError applies it to any other throwable.
 */
public abstract class BaseViewModelHolder {
    public final Function1 errorMapper;

    public BaseViewModelHolder(Function1 errorMapper) {
        this.errorMapper = errorMapper;
    }

    /** An error the app already tells apart (an AppError, e.g. mapped inside the use case) goes on as it is. */
    public final Throwable mapError(Throwable throwable) {
        if (throwable instanceof com.ralremex.passenger.common.data.error.AppError) {
            return throwable;
        }
        return (Throwable) errorMapper.invoke(throwable);
    }
}
