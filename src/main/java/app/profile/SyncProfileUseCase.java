/*
 * Sends a create-completion request through the repository's session and reports only whether it
 * finished, as a Completable. The input is only checked for null. Threading is applied to the raw
 * request first, the c_2.f step with a ResultMapper follows, and ignoreElement at the end drops
 * the response value.
 */
package app.profile;

import androidx.fragment.app.o1_2;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.SchedulersProvider;
import app.rx.errors.CompletableAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class SyncProfileUseCase extends CompletableAction {
   public final OnboardingSource repository;

   public final SchedulersProvider scheduler;

   /**
    * Stored as OnboardingSource and cast back to PinValidationRepository in createCompletable;
    * this constructor only accepts that type, so the cast holds.
    */
   public SyncProfileUseCase(PinValidationRepository repository,
       SchedulersProvider scheduler) {
      super(DefaultRegistrationErrorFactory.INSTANCE);
      this.repository = repository;
      this.scheduler = scheduler;
   }

   @Override
   public final Completable createCompletable(Object input) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
      Single request = androidx.camera.core.impl.utils.executor.f_2.l(
    		  ((PinValidationRepository)this.repository).session.createCompletion());
      // Here the main-thread observeOn is applied before the c_2.f step, whereas the other use
      // cases in this package apply c_2.f first and switch threads last.
      return androidx.camera.core.c_2.f(
     		o1_2.e(this.scheduler, request).observeOn(AndroidSchedulers.mainThread()),
          new ResultMapper(this, 0)).ignoreElement();
   }
}
