/*
 * Wraps a Completable built by the subclass in shared error handling. executeCompletable routes
 * errors through onErrorResumeNext with a z_2 built from this holder, then attaches an
 * ActionConsumer with doOnError. execute and create both delegate to it.
 */
package app.rx.errors;


import androidx.camera.camera2.internal.z_2;

import app.dispatch5.ActionConsumer;

import app.ui.dispatch.BaseViewModelHolder;

import io.reactivex.rxjava3.core.Completable;

public abstract class CompletableAction extends BaseViewModelHolder {
   protected CompletableAction(kotlin.jvm.functions.Function1 defaultError) {
      super(defaultError);
   }

   public abstract Completable createCompletable(Object param);

   public final Completable executeCompletable(Object param) {
      // Order matters here: the doOnError consumer sees only the errors that the resume step
      // passes on or emits.
      Completable wrapped = this.createCompletable(param).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new z_2(this, 11));
      ActionConsumer actionConsumer = new ActionConsumer(this, 2);
      return wrapped.doOnError(actionConsumer);
   }

   // The name the callers use.
   public final Completable execute(Object param) {
      return executeCompletable(param);
   }

   // The name app.flow.ActionLambda (kind 8) uses.
   public final Completable create(Object param) {
      return executeCompletable(param);
   }
}
