/*
 * A navigation-argument holder carrying one required TopUpUiModel. fromBundle rebuilds it from a
 * Bundle and rejects a missing key, an unsupported type or a null value, each with its own
 * exception. equals, hashCode and toString all depend only on that one model, so two instances
 * holding equal models are interchangeable.
 */
package app.wallet.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.wallet.ui.topup.uimodel.TopUpUiModel;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class PaymentOptionsFragmentArgs implements NavArgs {
    public final TopUpUiModel topUpUiModel;

    public PaymentOptionsFragmentArgs(TopUpUiModel topUpUiModel) {
        this.topUpUiModel = topUpUiModel;
    }

    @SuppressWarnings("unchecked")
    public static PaymentOptionsFragmentArgs fromBundle(Bundle bundle) {
        // If this check is false, the branch at the end throws IllegalArgumentException reporting
        // that the required argument is missing.
        if (o1_2.w(bundle, "bundle", PaymentOptionsFragmentArgs.class, "topUpUiModel")) {
            // The model type must be Parcelable or Serializable to be read from the bundle;
            // otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(TopUpUiModel.class) || Serializable.class.isAssignableFrom(TopUpUiModel.class)) {
                TopUpUiModel topUpUiModel = (TopUpUiModel) bundle.get("topUpUiModel");
                // A key that is present but holds null is rejected as well, so an instance built
                // here never holds a null model.
                if (topUpUiModel == null) throw new IllegalArgumentException("Argument \"topUpUiModel\" is marked as non-null but was passed a null value.");
                return new PaymentOptionsFragmentArgs(topUpUiModel);
            } else throw new UnsupportedOperationException(TopUpUiModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else throw new IllegalArgumentException("Required argument \"topUpUiModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        PaymentOptionsFragmentArgs paymentOptionsFragmentArgs = (PaymentOptionsFragmentArgs) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // model.
        return Intrinsics.areEqual(topUpUiModel, paymentOptionsFragmentArgs.topUpUiModel);
    }

    @Override
    public int hashCode() {
        // This is consistent with equals because both compare only topUpUiModel.
        return topUpUiModel.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentOptionsFragmentArgs(topUpUiModel=" + topUpUiModel + ")";
    }
}
