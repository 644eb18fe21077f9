/*
 * Fetches the current person through the repository's session and returns it as a Single observed
 * on the Android main thread. The input carries no data; it is only checked for null, so every
 * non-null value starts the same fetch.
 */
package app.profile;

import androidx.fragment.app.o1_2;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.SchedulersProvider;
import app.rx.errors.SingleAction;

import io.reactivex.rxjava3.core.Single;

public final class FetchProfileUseCase extends SingleAction implements core.ContactRepository {
   public final OnboardingSource repository;

   public final SchedulersProvider scheduler;

   /**
    * Stored as OnboardingSource and cast back to PinValidationRepository in createSingle; this
    * constructor only accepts that type, so the cast holds.
    */
   public FetchProfileUseCase(PinValidationRepository repository,
       SchedulersProvider scheduler) {
      super(FetchProfileErrorWrapper.INSTANCE);
      this.repository = repository;
      this.scheduler = scheduler;
   }

   @Override
   public final Single createSingle(Object input) {
      // Only nullness is checked; the value itself is never read.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
      Single searchSource = androidx.camera.core.c_2.f(
    		  androidx.camera.core.impl.utils.executor.f_2.l(
    				  ((PinValidationRepository)this.repository).session.getPerson()),
              new ResultMapper(this, 2));
      return o1_2.e(this.scheduler, searchSource).observeOn(AndroidSchedulers.mainThread());
   }

   // The same fetch for Kotlin callers that pass Unit (kyc.PersonCountriesUseCase).
   public Single execute(kotlin.Unit input) {
      // The cast to Object selects the inherited execute(Object) overload instead of calling this
      // method again.
      return execute((Object) input);
   }
}
