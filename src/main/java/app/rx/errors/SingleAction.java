/*
 * Wraps a Single built by the subclass in shared error handling. executeSingle passes it to c_2.f
 * together with an RxDefaultErrorMapper built from this holder, then attaches an ActionConsumer
 * that runs on any error the result still emits.
 */
package app.rx.errors;

import androidx.camera.core.c_2;

import io.reactivex.rxjava3.core.Single;

import app.dispatch5.ActionConsumer;

import app.ui.dispatch.BaseViewModelHolder;

import kotlin.jvm.functions.Function1;

public abstract class SingleAction extends BaseViewModelHolder {
   public SingleAction(Function1 defaultError) {
      super(defaultError);
   }

   public abstract Single createSingle(Object param);

   public final Single executeSingle(Object param) {
      RxDefaultErrorMapper errorMapper = new RxDefaultErrorMapper(this, 1);
      ActionConsumer actionConsumer = new ActionConsumer(this, 4);
      return c_2.f(this.createSingle(param), errorMapper).doOnError(actionConsumer);
   }

   // The name the callers use.
   public final Single execute(Object param) {
      return executeSingle(param);
   }
}
