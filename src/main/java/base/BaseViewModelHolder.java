package base;

import com.ralremex.passenger.common.data.error.AppError;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's use cases (SingleAction, CompletableAction, SingleSourceBase) and of the view
 * model holders (app.errors.SchedulerConfigStore): it holds the use case's default error, a
 * function from any failure to the use case's own error type, and maps failures with it. An
 * error that is already one of the app's errors passes through unchanged.
 */
public abstract class BaseViewModelHolder {

    private final Function1 defaultError;

    public BaseViewModelHolder(Function1 defaultError) {
        this.defaultError = defaultError;
    }

    /** The Kotlin default-argument form: no default error of its own, failures pass unchanged. */
    public BaseViewModelHolder(int defaultsMask) {
        this(null);
    }

    public final Throwable mapError(Throwable error) {
        if (error instanceof AppError || defaultError == null) {
            return error;
        }
        return (Throwable) defaultError.invoke(error);
    }
}
