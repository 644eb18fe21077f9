/*
 * Adapts two kinds of target to Executor, chosen by the kind given at construction: kind 0 posts
 * each task to a Handler taken from a y0_2 delegate, and any other kind wraps the task in a
 * RunnableWrapper and hands it to a delegate Executor.
 */
package app.dispatch2;

import android.os.Handler;

import androidx.appcompat.app.y0_2;

import java.util.concurrent.Executor;

import tasks.RunnableWrapper;

public final class DispatchingExecutor implements Executor {
   public final int kind;
   public final Object delegate;

   public DispatchingExecutor(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (kind) {
         case 0:
            // Runs the task on the dispatcher's handler.
            final y0_2 dispatcher = (y0_2) delegate;
            Handler handler = (Handler) dispatcher.c;
            handler.post(runnable);
            return;
         default:
            ((Executor) this.delegate).execute(new RunnableWrapper(runnable, 0));
      }
   }
}
