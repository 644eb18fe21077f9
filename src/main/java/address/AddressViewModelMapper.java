/*
 * Turns view-model data into dropdown options, or swaps the language used to build them, as RxJava
 * map steps. Variants 0 to 3 take a Map, keep only its keys and sort them in the locale given by
 * the view model's languageCode. Variant 1 further wraps the sorted names as country subdivision
 * responses. Any other variant stores the emitted language's locale in languageCode and returns
 * the result of the address lookup for that language, so sorting done afterwards uses the new
 * locale.
 */
package address;

import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponseKt;
import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

import app.language.LanguageEntity;
import app.ui.util.UiUtils;

import io.reactivex.rxjava3.functions.Function;

public final class AddressViewModelMapper implements Function {
    public final int variant;
    public final AddressViewModel viewModel;

    public AddressViewModelMapper(AddressViewModel addressViewModel, int i) {
        this.variant = i;
        this.viewModel = addressViewModel;
    }

    /** The base address screen passes the form outputs (AddressViewModel.addressForm). */
    public AddressViewModelMapper(com.ralremex.passenger.ui.signup.address.AddressFormOutputs addressForm, int i) {
        // Delegates to the main constructor with the view model held by the form outputs.
        this(addressForm.getViewModel(), i);
    }

    @Override // functions.Function
    public final Object apply(Object obj) {
        int i = this.variant;
        AddressViewModel addressViewModel = this.viewModel;
        // Cases 0, 2 and 3 run identical code; they differ only in the streams that construct
        // them.
        switch (i) {
            case 0:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                // The Locale is built when apply runs, so each emission is sorted in whatever
                // language is current at that moment rather than the one set at construction.
                return UiUtils.sortByLocale((Iterable) kotlin.collections.CollectionsKt.toList(map.keySet()), new Locale(addressViewModel.languageCode));
            case 1:
                Map map2 = (Map) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                return CountrySubdivisionResponseKt.toCountrySubdivisionResponse(UiUtils.sortByLocale((Iterable) kotlin.collections.CollectionsKt.toList(map2.keySet()), new Locale(addressViewModel.languageCode)));
            case 2:
                Map map3 = (Map) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                return UiUtils.sortByLocale((Iterable) kotlin.collections.CollectionsKt.toList(map3.keySet()), new Locale(addressViewModel.languageCode));
            case 3:
                Map map4 = (Map) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                return UiUtils.sortByLocale((Iterable) kotlin.collections.CollectionsKt.toList(map4.keySet()), new Locale(addressViewModel.languageCode));
            default:
                LanguageEntity languageEntity = (LanguageEntity) obj;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                // Must be stored before lookup is called, because the lookup and later sorting
                // both read languageCode.
                addressViewModel.languageCode = languageEntity.locale;
                return addressViewModel.addressLookupUseCase.lookup(addressViewModel.languageCode);
        }
    }
}
