/*
 * Changes a LanguageStripeView's language when one of its buttons is clicked: mode 0 selects "th"
 * and every other mode selects "en". The stripe's onLanguageChanged callback is told first when it
 * is set, and then the stripe marks the matching button active, so the active button still changes
 * when no callback is registered.
 */
package com.ralremex.passenger.common.ui.custom;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageStripeView stripe;

    public LanguageButtonClickListener(LanguageStripeView languageStripeView, int mode) {
        this.mode = mode;
        this.stripe = languageStripeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int defaultInt = LanguageStripeView.DEFAULT_INT;
                // A null stripe throws here, before any callback runs.
                Intrinsics.checkNotNullParameter(this.stripe, "this$0");
                kotlin.jvm.functions.Function1 function1 = this.stripe.onLanguageChanged;
                if (function1 != null) {
                    function1.invoke("th");
                }
                this.stripe.setActiveButton("th");
                break;
            default:
                int defaultInt2 = LanguageStripeView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.stripe, "this$0");
                kotlin.jvm.functions.Function1 function12 = this.stripe.onLanguageChanged;
                if (function12 != null) {
                    function12.invoke("en");
                }
                this.stripe.setActiveButton("en");
                break;
        }
    }
}
