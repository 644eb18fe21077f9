/*
 * Carries the locale and consent model passed to the terms-and-conditions screen, rebuilds them
 * from a Bundle and compares them by value. fromBundle reads each key independently, so either can
 * be present without the other. Both equals and hashCode treat null fields as ordinary values.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;

import java.io.Serializable;

/**
 * Navigation arguments in which both values are optional. Unlike ConsentFragmentArgs, fromBundle
 * never throws for a missing key, so readers must handle a null cyvoTraModel and a null locale.
 */
public final class TermsAndConditionsFragmentArgs implements androidx.navigation.NavArgs {
    public final String locale;
    public final CyvoTraModel cyvoTraModel;

    /**
     * The parameter order is model then locale, the reverse of the field order.
     */
    public TermsAndConditionsFragmentArgs(CyvoTraModel cyvoTraModel, String str) {
        this.locale = str;
        this.cyvoTraModel = cyvoTraModel;
    }

    public static final TermsAndConditionsFragmentArgs fromBundle(Bundle bundle) {
        CyvoTraModel cyvoTraModel;
        String string;
        // When o1_2.w returns false the locale becomes an empty string; a present key holding null
        // still yields null through getString.
        if (o1_2.w(bundle, "bundle", TermsAndConditionsFragmentArgs.class, "locale")) {
            string = bundle.getString("locale");
        } else {
            string = "";
        }
        // A missing cyvoTraModel key gives null rather than an error.
        if (bundle.containsKey("cyvoTraModel")) {
            // Checked only when the key exists, so an absent model never reaches this type test.
            if (!Parcelable.class.isAssignableFrom(CyvoTraModel.class) && !Serializable.class.isAssignableFrom(CyvoTraModel.class)) {
                throw new UnsupportedOperationException(CyvoTraModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            cyvoTraModel = (CyvoTraModel) bundle.get("cyvoTraModel");
        } else {
            cyvoTraModel = null;
        }
        return new TermsAndConditionsFragmentArgs(cyvoTraModel, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndConditionsFragmentArgs)) {
            return false;
        }
        TermsAndConditionsFragmentArgs termsAndConditionsFragmentArgs = (TermsAndConditionsFragmentArgs) obj;
        // Both fields use null-safe equality, so two args with null locales and equal models are
        // equal; ConsentFragmentArgs instead compares by reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.locale, termsAndConditionsFragmentArgs.locale) && kotlin.jvm.internal.Intrinsics.areEqual(this.cyvoTraModel, termsAndConditionsFragmentArgs.cyvoTraModel);
    }

    @Override
    public final int hashCode() {
        String str = this.locale;
        // Example: locale null and model null give 0 * 31 + 0 = 0; a null field always contributes
        // 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CyvoTraModel cyvoTraModel = this.cyvoTraModel;
        return hashCode + (cyvoTraModel != null ? cyvoTraModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TermsAndConditionsFragmentArgs(locale=" + this.locale + ", cyvoTraModel=" + this.cyvoTraModel + ")";
    }
}
