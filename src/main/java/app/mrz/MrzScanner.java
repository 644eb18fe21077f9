package app.mrz;

import app.providers.ServiceProvider;
import app.wallet.rx.MlKitSingleErrorBridge;

import com.ralremex.passenger.lib.util.mlkit.MlKitWrapperException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jo.j_2;

/**
 * Per-scan state. text accumulates recognized elements, found marks an emitted MRZ, and
 * resultListener must be assigned before any result or error is reported.
 */
public final class MrzScanner {
   public boolean found;
   public final j_2 recognizer;
   public MlKitSingleErrorBridge resultListener;
   public String text;

   public MrzScanner() {
      this.recognizer = new j_2(ServiceProvider.ServiceFive);
      this.text = "";
   }

   /**
    * Reporting without a listener throws instead of dropping the error.
    */
   public final void reportError(MlKitWrapperException e) {
      bq.a_2 logger = bq.b_2.a;
      Objects.toString(e);
      Object[] args = new Object[0];
      logger.getClass();
      bq.a_2.a(args);
      MlKitSingleErrorBridge listener = this.resultListener;
      if(listener != null) {
         listener.emitError(e);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("resultListener");
         throw null;
      }
   }
}
