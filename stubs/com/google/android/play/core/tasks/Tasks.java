// Stand-in for Play Core in-app updates (com.google.android.play:core 1.10.3), which the registry
// does not serve at that version and which needs the Play Store service (absent here): the Play
// Store is taken to offer no update.
package com.google.android.play.core.tasks;

/**
 * Builds tasks that are already finished, holding either a result or an exception. Unlike Play
 * Core, which posts success, failure and completion listeners to the main thread, this stub calls
 * them at once on the thread that adds them, before the add method returns.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Finished<>(result, null);
    }

    public static <ResultT> Task<ResultT> forException(Exception e) {
        return new Finished<>(null, e);
    }

    private static final class Finished<ResultT> extends Task<ResultT> {
        private final ResultT result;
        private final Exception exception;

        Finished(ResultT result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public ResultT getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
            if (exception == null) {
                listener.onSuccess(result);
            }
            return this;
        }

        @Override
        public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                listener.onFailure(exception);
            }
            return this;
        }

        @Override
        public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
            listener.onComplete(this);
            return this;
        }
    }
}
