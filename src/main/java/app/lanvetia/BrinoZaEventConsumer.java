/*
 * Reacts to events from a BrinoZaFragment, with eventType picking how the emitted value is read.
 * Types 0, 1 and 2 take a string resource id, resolve it through the fragment, and pass the text
 * to a helper with the context (0), to sendEmail (1) or to dialPhone (2). Any other type takes a
 * Throwable and shows a toast built from it. Every case needs the fragment attached, since
 * requireContext or getString is called on it.
 */
package app.lanvetia;

import android.content.ActivityNotFoundException;
import android.content.Context;

import io.reactivex.rxjava3.functions.Consumer;
import app.ui.input.ViewFragmentUtilsKt;
import app.util2.CollectionUtils;

import com.ralremex.passenger.ui.main.more.brinoza.BrinoZaFragment;
import com.google.android.gms.internal.mlkit_common.q_2;

import java.util.Collection;

public final class BrinoZaEventConsumer implements Consumer {

    public final int eventType;
    public final BrinoZaFragment fragment;

    public BrinoZaEventConsumer(BrinoZaFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        int eventType = this.eventType;
        BrinoZaFragment fragment = this.fragment;
        switch (eventType) {
            case 0: {
                // Case 0 unboxes the value straight to int, so a null emission throws
                // NullPointerException. Cases 1 and 2 keep the Integer and check it through
                // Intrinsics.
                int urlRes = (Integer) o;
                int defaultInt = BrinoZaFragment.DEFAULT_INT;
                fragment.getClass();
                try {
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String url = fragment.getString(urlRes);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getString(urlRes)");
                    q_2.C(context, url);
                } catch (ActivityNotFoundException e) {
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context, e));
                }
                break;
            }
            case 1: {
                Integer stringRes = (Integer) o;
                int defaultInt = BrinoZaFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringRes, "it");
                // The one resolved address goes into a single-element collection, then into the
                // String[] that sendEmail takes.
                ViewFragmentUtilsKt.sendEmail(fragment, (String[]) ((Collection) CollectionUtils.listOfElement(fragment.getString(stringRes.intValue()))).toArray(new String[0]));
                break;
            }
            case 2: {
                Integer phoneRes = (Integer) o;
                int defaultInt = BrinoZaFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneRes, "it");
                // The resource text is passed to dialPhone as is, with no reformatting here.
                String phoneNumberFormatted = fragment.getString(phoneRes.intValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneNumberFormatted, "getString(it)");
                ViewFragmentUtilsKt.dialPhone(fragment, phoneNumberFormatted);
                break;
            }
            // Any eventType other than 0, 1 or 2 lands here and casts the value to Throwable.
            default: {
                Throwable e = (Throwable) o;
                int defaultInt = BrinoZaFragment.DEFAULT_INT;
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context, e));
            }
        }
    }
}
