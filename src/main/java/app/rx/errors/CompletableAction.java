package app.rx.errors;

import an.c_2;
import an.n_2;

import androidx.camera.camera2.internal.z_2;

import app.dispatch5.ActionConsumer;
import app.util2.RxDefaults;

import app.ui.dispatch.BaseViewModelHolder;

import io.reactivex.rxjava3.core.Completable;

public abstract class CompletableAction extends BaseViewModelHolder {
   protected CompletableAction(kotlin.jvm.functions.Function1 defaultError) {
      super(defaultError);
   }

   /**
    * Called again on every executeCompletable call, so each run gets a fresh Completable for its
    * param.
    */
   public abstract Completable createCompletable(Object param);

   public final n_2 executeCompletable(Object param) {
      Completable wrapped = new c_2(this.createCompletable(param), 3, new z_2(this, 11));
      ActionConsumer actionConsumer = new ActionConsumer(this, 2);
      return wrapped.b(RxDefaults.defaultConsumer, actionConsumer, RxDefaults.defaultAction, RxDefaults.defaultAction, RxDefaults.defaultAction, RxDefaults.defaultAction);
   }
}
