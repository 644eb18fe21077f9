/*
 * Runs one of four UI reactions on a BrinoZa fragment, chosen by the action code fixed at
 * construction, so the same class can be subscribed to several streams with different codes.
 * Actions 0, 1 and 2 expect an Integer string resource id and pass its text to q_2.C, sendEmail or
 * dialPhone respectively. Any other code expects a Throwable and shows a toast built from it. Each
 * branch calls requireContext or getString on the fragment, so the fragment must be attached when
 * a value arrives.
 */
package app.brinoza;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.ralremex.passenger.common.ui.brinoza.BrinoZaFragment;
import com.google.android.gms.internal.mlkit_common.q_2;

import java.util.Collection;

import app.ui.input.ViewFragmentUtilsKt;
import app.util2.CollectionUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class BrinoZaFragmentConsumer implements Consumer {
    public final int action;
    public final BrinoZaFragment fragment;

    public BrinoZaFragmentConsumer(BrinoZaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        BrinoZaFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing here throws NullPointerException on a null item and ClassCastException
                // if the stream emits anything but an Integer.
                int urlRes = (Integer) obj;
                int urlDefaultValue = BrinoZaFragment.DEFAULT_VALUE;
                try {
                    Context context1 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                    String url = fragment.getString(urlRes);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getString(urlRes)");
                    q_2.C(context1, url);
                } catch (ActivityNotFoundException e) {
                    Context context2 = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context2, e));
                }
                break;
            case 1:
                Integer it = (Integer) obj;
                int emailDefaultValue = BrinoZaFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // The resource text is split by CollectionUtils.split, and the pieces are passed
                // on as a String array; toArray with an empty array allocates one of the right
                // size.
                ViewFragmentUtilsKt.sendEmail(fragment, (String[]) ((Collection) CollectionUtils.split(fragment.getString(it.intValue()))).toArray(new String[0]));
                break;
            case 2:
                Integer phoneRes = (Integer) obj;
                int phoneDefaultValue = BrinoZaFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneRes, "it");
                String phone = fragment.getString(phoneRes.intValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phone, "getString(it)");
                ViewFragmentUtilsKt.dialPhone(fragment, phone);
                break;
            // Any action code other than 0, 1 and 2 lands here and casts obj to Throwable, so such
            // a code paired with a stream of other values throws ClassCastException.
            default:
                Throwable throwable = (Throwable) obj;
                int errorDefaultValue = BrinoZaFragment.DEFAULT_VALUE;
                Context context3 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context3, throwable));
                break;
        }
    }
}
