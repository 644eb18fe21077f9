/*
 * Reacts to typing in the address form: variants 0 and 1 report a district or province change and
 * clear the dependent dropdown, and any other variant handles the country field. For the country,
 * it switches between the Thai and foreign sub-address layouts, resolves the typed name to an ISO
 * code against the countries already loaded in the view model, and, when that code changes, loads
 * the matching subdivisions. Thailand subscribes to the view model's province map; any other
 * country fetches subdivisions by ISO code. The view model's resumeKey holds the last applied ISO
 * code, which stops the same country from being loaded twice.
 */
package address;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralremex.passenger.common.service.response.country.CountryResponse;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.ui.signup.address.AddressFragment;
import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import app.action.ActionRunnable;
import app.binding.RateDetailBinding;
import app.ui.binding.ConsentItemBinding;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.DocumentItemBinding;
import app.util2.ObservableUtils;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import textutil.StringUtils;
import app.ui2.ViewUtilsKt;

public final class AddressTextWatcher implements TextWatcher {
    public final int variant;
    /**
     * Object-typed so one class can serve every variant: for variants 0 and 1 it is the
     * AddressFragment, otherwise the DocumentItemBinding of the address layout.
     */
    public final Object primary;
    /**
     * For variants 0 and 1 this is the RateDetailBinding; otherwise it is the BaseAddressFragment
     * that owns the shared view model.
     */
    public final Object secondary;
    /**
     * Subscription to the Thai province map; it is kept so the next accepted country change can
     * dispose it before starting a new one.
     */
    private Disposable provinceMapDisposable;

    public AddressTextWatcher(Object obj, int i, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.variant;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i4) {
            // A new district clears the sub-district dropdown's image, because the old choice no
            // longer applies.
            case 0:
                AddressFragment addressFragment = (AddressFragment) obj2;
                int i5 = AddressFragment.initialState;
                addressFragment.getViewModel().selfReference.onDistrictChanged(String.valueOf(charSequence));
                ((AppAutoCompleteTextInputLayout) ((RateDetailBinding) obj).convertedAmount).clearImage();
                return;
            case 1:
                AddressFragment addressFragment2 = (AddressFragment) obj2;
                int i6 = AddressFragment.initialState;
                // A new province similarly clears the district dropdown.
                addressFragment2.getViewModel().selfReference.onProvinceChanged(String.valueOf(charSequence));
                ((AppAutoCompleteTextInputLayout) ((RateDetailBinding) obj).barrier).clearImage();
                return;
            default:
                String text = String.valueOf(charSequence);
                // n is true only when the typed country equals "Thailand"; it decides which
                // sub-address layout is visible and which one is reset.
                boolean n = StringUtils.areEqual(text, "Thailand", false);
                DocumentItemBinding documentItemBinding = (DocumentItemBinding) obj2;
                DetailItemBinding detailItemBinding = (DetailItemBinding) documentItemBinding.documentView;
                LinearLayoutCompat linearLayout = (LinearLayoutCompat) detailItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lThaiSubAddress.root");
                // The Thai layout is shown for Thailand and also while the field is empty or null,
                // so an empty field shows both layouts.
                ViewUtilsKt.setViewVisible(linearLayout, n || charSequence == null || charSequence.length() == 0);
                ConsentItemBinding consentItemBinding = (ConsentItemBinding) documentItemBinding.useButton;
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) consentItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "lForeignSubAddress.root");
                ViewUtilsKt.setViewVisible(linearLayout2, !n);
                BaseAddressFragment baseAddressFragment = (BaseAddressFragment) obj;
                AddressViewModel selfReference = baseAddressFragment.getSharedViewModel().selfReference;
                String valueOf = String.valueOf(charSequence);
                selfReference.getClass();
                String str = "";
                // A blank country clears resumeKey, so re-entering the same country later loads
                // its subdivisions again.
                if (StringUtils.isBlank(valueOf)) {
                    selfReference.resumeKey = "";
                    selfReference.onCountryChanged("");
                } else {
                    // Look up the ISO code of the country whose name matches the typed text
                    List list = (List) selfReference.loadedSubject.getValue();
                    // Stays null when the country list has not loaded yet or when no name matches,
                    // ignoring case.
                    String isoCode;
                    if (list != null) {
                        Iterator it = list.iterator();
                        Object obj3;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (StringUtils.areEqual(((CountryResponse) next).getName(), valueOf, true)) {
                                    obj3 = next;
                                    break;
                                }
                            } else {
                                obj3 = null;
                                break;
                            }
                        }
                        CountryResponse countryResponse = (CountryResponse) obj3;
                        if (countryResponse != null) {
                            isoCode = countryResponse.getIsoCode();
                        } else {
                            isoCode = null;
                        }
                    } else {
                        isoCode = null;
                    }
                    if (isoCode != null) {
                        str = isoCode;
                    }
                    // Proceeds only when the resolved code is non-blank and differs from
                    // resumeKey; for example, the partial text "Thai" resolves to "" and changes
                    // nothing, while the complete name triggers a single load.
                    if (!Intrinsics.areEqual(str, selfReference.resumeKey) && !StringUtils.isBlank(str)) {
                        selfReference.resumeKey = str;
                        if (provinceMapDisposable != null) {
                            provinceMapDisposable.dispose();
                            provinceMapDisposable = null;
                        }
                        // This check is exact, whereas the lookup above ignores case, so
                        // "thailand" resolves an ISO code but takes the subdivision-fetch branch.
                        if (Intrinsics.areEqual(valueOf, "Thailand")) {
                            // Thai addresses use the local province map
                            selfReference.onCountryChanged(valueOf);
                            AddressViewModelMapper mapper = new AddressViewModelMapper(selfReference, 1);
                            BehaviorSubject mutableValue = selfReference.provinceMapSubject;
                            mutableValue.getClass();
                            // Maps every province-map emission through mapper variant 1 into
                            // sorted subdivision responses; the disposable is stored in this
                            // watcher and also registered with the view model.
                            provinceMapDisposable = ObservableUtils.subscribeObservable(mutableValue.map(mapper), null, new AddressViewModelCallback(selfReference, 1), 3);
                            // Registering with the view model as well lets its own disposal end
                            // this subscription even if the country never changes again.
                            selfReference.addDisposable(provinceMapDisposable);
                        } else {
                            // Other countries load their subdivisions by ISO code
                            Single mapped = selfReference.districtUseCase.fetchSubdivisions(str).doFinally(new ActionRunnable(selfReference, 5, valueOf));
                            BehaviorSubject mutableValue2 = selfReference.provinceListSubject;
                            Intrinsics.checkNotNullExpressionValue(mutableValue2, "_countrySubdivisionUiModels");
                            selfReference.addDisposable(ObservableUtils.subscribeSingle(mapped, new AddressViewModelCallback(selfReference, 0), new SubjectCallback(mutableValue2, 1)));
                        }
                    }
                }
                ((AppAutoCompleteTextInputLayout) detailItemBinding.imageView).clearImage();
                ((AppAutoCompleteTextInputLayout) consentItemBinding.subdivisionInput).clearImage();
                // Resets the layout that does not apply: Thailand resets the foreign one, empty
                // text resets both, and any other text (including null) resets the Thai one.
                if (n) {
                    baseAddressFragment.resetForeignSubAddress();
                } else if (charSequence != null && charSequence.length() == 0) {
                    baseAddressFragment.resetThaiSubAddress();
                    baseAddressFragment.resetForeignSubAddress();
                } else {
                    baseAddressFragment.resetThaiSubAddress();
                }
                return;
        }
    }
}
