/*
 * Holds the state of one MRZ scan: the accumulated recognized text, whether a result was found, a
 * lazily created recognizer, and the bridge that reports results. MrzTextCallback fills these in,
 * and reportError forwards failures to the bridge.
 */
package app.mrz;

import app.providers.ServiceProvider;
import app.wallet.rx.MlKitSingleErrorBridge;

import com.ralremex.passenger.lib.util.mlkit.MlKitWrapperException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Lazy;

public final class MrzScanner {
   public boolean found;
   public final Lazy recognizer;
   public MlKitSingleErrorBridge resultListener;
   public String text;

   public MrzScanner() {
      this.recognizer = kotlin.LazyKt.lazy(ServiceProvider.ServiceFive);
      this.text = "";
   }

   /**
    * Logs at debug level, then passes the error to resultListener. If the listener was never
    * assigned, it throws UninitializedPropertyAccessException instead.
    */
   public final void reportError(MlKitWrapperException e) {
      timber.log.Timber.Forest logger = timber.log.Timber.Forest;
      Objects.toString(e);
      Object[] args = new Object[0];
      logger.getClass();
      logger.d((String) null, args);
      MlKitSingleErrorBridge listener = this.resultListener;
      if(listener != null) {
         listener.emitError(e);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("resultListener");
         throw null;
      }
   }
}
