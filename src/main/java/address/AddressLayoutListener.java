/*
 * Reacts once to the first layout change of the Thai sub-district field after AddressFillRunnable
 * fills it. If that field then holds text, it pushes a same-residency flag derived from the
 * AddressUiModel onto the view model's sameResidencyEvent subject.
 */
package address;

import android.view.View;

import app.ui.binding.DetailItemBinding;
import app.ui.binding.DocumentItemBinding;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class AddressLayoutListener implements View.OnLayoutChangeListener {
    public final DocumentItemBinding form;
    public final BaseAddressFragment fragment;
    public final AddressUiModel model;

    public AddressLayoutListener(DocumentItemBinding documentItemBinding, AddressUiModel addressUiModel, BaseAddressFragment baseAddressFragment) {
        this.form = documentItemBinding;
        this.fragment = baseAddressFragment;
        this.model = addressUiModel;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself before anything else makes the check one-shot per registration, so later
        // relayouts of the field push nothing.
        view.removeOnLayoutChangeListener(this);
        boolean z = false;
        if (((AppAutoCompleteTextInputLayout) ((DetailItemBinding) this.form.documentView).valueView).getSelectedText().length() > 0) {
            z = true;
        }
        // Only a non-empty sub-district selection emits; an empty field leaves the subject
        // untouched.
        if (z) {
            AddressViewModel viewModel = this.fragment.getViewModel().selfReference;
            AddressUiModel addressUiModel = this.model;
            String purpose = addressUiModel.getPurpose();
            boolean shouldBeCheck = addressUiModel.getShouldBeCheck();
            // A null purpose throws NullPointerException here, before anything is emitted.
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            boolean isCurrent = Intrinsics.areEqual(purpose, "current");
            PublishSubject sameResidencyEvent = viewModel.sameResidencyEvent;
            // Purpose "current" always emits false. Any other purpose emits the inverse of
            // shouldBeCheck: shouldBeCheck true emits false, and false emits true.
            if (!isCurrent) {
                sameResidencyEvent.onNext(!shouldBeCheck);
            } else {
                sameResidencyEvent.onNext(Boolean.FALSE);
            }
        }
    }
}
