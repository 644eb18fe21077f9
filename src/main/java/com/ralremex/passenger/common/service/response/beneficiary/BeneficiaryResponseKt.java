/*
 * Builds a beneficiary title from a name and a code.
 */
package com.ralremex.passenger.common.service.response.beneficiary;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.util2.CollectionUtils;

import kotlin.text.StringsKt;

public final class BeneficiaryResponseKt {

    public static final String generateTitle(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        // When name and code match ignoring case, as "Acme" and "ACME" do, only c_2.d(name) is
        // returned; otherwise c_2.p receives c_2.d(name) and the upper-cased code together with "
        // - ".
        return StringsKt.equals(name, code, true)
                ? c_2.d(name)
                : c_2.p(
                        CollectionUtils.asList(new String[]{
                                c_2.d(name),
                                code.toUpperCase(Locale.ROOT)}),
                        " - ");
    }
}
