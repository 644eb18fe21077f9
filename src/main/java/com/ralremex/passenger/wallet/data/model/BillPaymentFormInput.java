/*
 * Holds a bill payment entry and writes it to Android Parcels: a country, service and bank/branch
 * labels, and three string maps of dynamic form input. The four bank and branch strings and the
 * three maps must be non-null; this is checked on construction and again in copy. The country and
 * the two service strings may be null. copy$default forwards to copy, which picks each value from
 * the old form or from its arguments by a bit mask, except that branchCode is always kept. equals
 * and hashCode cover all ten fields, and writeToParcel writes each map as a count followed by key
 * and value pairs.
 */
package com.ralremex.passenger.wallet.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaParcelCreator;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BillPaymentFormInput implements Parcelable {
    /**
     * The reader has to mirror writeToParcel: the country parcelable, then six strings, then three
     * maps, each read as a count and that many key and value pairs.
     */
    public static final Parcelable.Creator<BillPaymentFormInput> CREATOR = new MediaParcelCreator(25);
    public final CountryUiModel country;
    public final String serviceTitle;
    public final String serviceName;
    public final String bankCode;
    public final String bankName;
    public final String branchCode;
    public final String branchName;
    /**
     * The constructor stores these three maps as passed, without copying them, so the caller and
     * the form hold the same map objects.
     */
    public final Map<String, String> inputFromDynamicPayoutForm;
    public final Map<String, String> inputFromDynamicVendorForm;
    public final Map<String, String> encodedVendorValidationForm;

    /** The dynamic payout form's values by mapping, under the name the form helpers read. */
    public final Map<String, String> getFieldValues() {
        // Returns the stored map itself, not a copy.
        return inputFromDynamicPayoutForm;
    }

    public BillPaymentFormInput() {
        this(0);
    }

    public BillPaymentFormInput(
        CountryUiModel country,
        String serviceTitle,
        String serviceName,
        String bankCode,
        String bankName,
        String branchCode,
        String branchName,
        Map<String, String> inputFromDynamicPayoutForm,
        Map<String, String> inputFromDynamicVendorForm,
        Map<String, String> encodedVendorValidationForm
    ) {
        // A null in any of these seven arguments makes the check throw before any field is
        // assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankName, "bankName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchCode, "branchCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchName, "branchName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputFromDynamicPayoutForm, "inputFromDynamicPayoutForm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputFromDynamicVendorForm, "inputFromDynamicVendorForm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encodedVendorValidationForm, "encodedVendorValidationForm");
        this.country = country;
        this.serviceTitle = serviceTitle;
        this.serviceName = serviceName;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.inputFromDynamicPayoutForm = inputFromDynamicPayoutForm;
        this.inputFromDynamicVendorForm = inputFromDynamicVendorForm;
        this.encodedVendorValidationForm = encodedVendorValidationForm;
    }

    public BillPaymentFormInput(int marker) {
        // The int is ignored. The bank and branch fields start as "-" so they pass the non-null
        // checks. Each map is a fresh, empty LinkedHashMap, which keeps insertion order when
        // parceled.
        this(null, null, null, "-", "-", "-", "-", new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    // The branch code has no parameter, so the copy always keeps the current one.
    /** The same copy under its Kotlin default-argument name, as the form observers call it. */
    public static BillPaymentFormInput copy$default(BillPaymentFormInput form, CountryUiModel country, String serviceTitle, String serviceName, String bankCode, String bankName, String branchName, HashMap<String, String> inputFromDynamicPayoutForm, HashMap<String, String> inputFromDynamicVendorForm, HashMap<String, String> encodedVendorValidationForm, int mask) {
        return copy(form, country, serviceTitle, serviceName, bankCode, bankName, branchName, inputFromDynamicPayoutForm, inputFromDynamicVendorForm, encodedVendorValidationForm, mask);
    }

    public static BillPaymentFormInput copy(BillPaymentFormInput form, CountryUiModel country, String serviceTitle, String serviceName, String bankCode, String bankName, String branchName, HashMap<String, String> inputFromDynamicPayoutForm, HashMap<String, String> inputFromDynamicVendorForm, HashMap<String, String> encodedVendorValidationForm, int mask) {
        // One bit per field, in declaration order, keeps form's value: 1 country, 2 serviceTitle,
        // 4 serviceName, 8 bankCode, 16 bankName, 32 branchCode, 64 branchName, then 128, 256 and
        // 512 for the three maps. Mask 1023 keeps everything, and branchCode, which has no
        // parameter, is kept whatever bit 32 says.
        CountryUiModel country2 = (mask & 1) != 0 ? form.country : country;
        String serviceTitle2 = (mask & 2) != 0 ? form.serviceTitle : serviceTitle;
        String serviceName2 = (mask & 4) != 0 ? form.serviceName : serviceName;
        String bankCode2 = (mask & 8) != 0 ? form.bankCode : bankCode;
        String bankName2 = (mask & 16) != 0 ? form.bankName : bankName;
        String branchCode2 = form.branchCode;
        String branchName2 = (mask & 64) != 0 ? form.branchName : branchName;
        // A kept map is the form's own instance, so the copy and the original share the same
        // object.
        Map<String, String> inputFromDynamicPayoutForm2 = (mask & 128) != 0 ? form.inputFromDynamicPayoutForm : inputFromDynamicPayoutForm;
        Map<String, String> inputFromDynamicVendorForm2 = (mask & 256) != 0 ? form.inputFromDynamicVendorForm : inputFromDynamicVendorForm;
        Map<String, String> encodedVendorValidationForm2 = (mask & 512) != 0 ? form.encodedVendorValidationForm : encodedVendorValidationForm;
        // The checks run on the chosen values, so a null argument is rejected only when its bit is
        // clear. For example, mask 1007 clears bit 16, and a null bankName then throws, while mask
        // 1023 ignores every argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankCode2, "bankCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankName2, "bankName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchCode2, "branchCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchName2, "branchName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputFromDynamicPayoutForm2, "inputFromDynamicPayoutForm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputFromDynamicVendorForm2, "inputFromDynamicVendorForm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encodedVendorValidationForm2, "encodedVendorValidationForm");
        return new BillPaymentFormInput(country2, serviceTitle2, serviceName2, bankCode2, bankName2, branchCode2, branchName2, inputFromDynamicPayoutForm2, inputFromDynamicVendorForm2, encodedVendorValidationForm2);
    }

    public String toString() {
        return "BillPaymentFormInput(country=" + this.country + ", serviceTitle=" + this.serviceTitle + ", serviceName=" + this.serviceName + ", bankCode=" + this.bankCode + ", bankName=" + this.bankName + ", branchCode=" + this.branchCode + ", branchName=" + this.branchName + ", inputFromDynamicPayoutForm=" + this.inputFromDynamicPayoutForm + ", inputFromDynamicVendorForm=" + this.inputFromDynamicVendorForm + ", encodedVendorValidationForm=" + this.encodedVendorValidationForm + ')';
    }

    public int hashCode() {
        CountryUiModel countryUiModel = this.country;
        // country, serviceTitle and serviceName may be null and then add 0. The other seven fields
        // are non-null and are hashed without null tests.
        int hashCode = (countryUiModel == null ? 0 : countryUiModel.hashCode()) * 31;
        String str = this.serviceTitle;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.serviceName;
        return this.encodedVendorValidationForm.hashCode() + ((this.inputFromDynamicVendorForm.hashCode() + ((this.inputFromDynamicPayoutForm.hashCode() + o1_2.b(this.branchName, o1_2.b(this.branchCode, o1_2.b(this.bankName, o1_2.b(this.bankCode, (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31), 31), 31), 31)) * 31)) * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillPaymentFormInput)) {
            return false;
        }
        BillPaymentFormInput form = (BillPaymentFormInput) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the maps
        // match by content rather than by identity.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.country, form.country) && kotlin.jvm.internal.Intrinsics.areEqual(this.serviceTitle, form.serviceTitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.serviceName, form.serviceName) && kotlin.jvm.internal.Intrinsics.areEqual(this.bankCode, form.bankCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.bankName, form.bankName) && kotlin.jvm.internal.Intrinsics.areEqual(this.branchCode, form.branchCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.branchName, form.branchName) && kotlin.jvm.internal.Intrinsics.areEqual(this.inputFromDynamicPayoutForm, form.inputFromDynamicPayoutForm) && kotlin.jvm.internal.Intrinsics.areEqual(this.inputFromDynamicVendorForm, form.inputFromDynamicVendorForm) && kotlin.jvm.internal.Intrinsics.areEqual(this.encodedVendorValidationForm, form.encodedVendorValidationForm);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable also accepts a null country.
        out.writeParcelable(country, flags);
        out.writeString(serviceTitle);
        out.writeString(serviceName);
        out.writeString(bankCode);
        out.writeString(bankName);
        out.writeString(branchCode);
        out.writeString(branchName);
        // Each map is written as its size and then its entries in iteration order. A reader that
        // reads fewer pairs than the count would misread the next map.
        out.writeInt(inputFromDynamicPayoutForm.size());
        for (Map.Entry<String, String> entry : inputFromDynamicPayoutForm.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(inputFromDynamicVendorForm.size());
        for (Map.Entry<String, String> entry : inputFromDynamicVendorForm.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(encodedVendorValidationForm.size());
        for (Map.Entry<String, String> entry : encodedVendorValidationForm.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
    }

}
