/*
 * An RxJava consumer tied to a MoreOptionsFragment whose behaviour is picked by kind. Kind 0 takes
 * a Unit signal and runs a use case on the user view model's selfRef, with a
 * MoreOptionsActionHandler of mode 8 as the handler. Kind 1 takes a Throwable and shows a toast.
 * Any other kind takes an AddressListEvent pair and writes a "name (count)" label into the
 * fragment's version view.
 */
package app.more;

import android.content.Context;

import databinding.FragmentMoreOptionsBinding;

import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.ui.main.more.MoreOptionsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.core.AddressListEvent;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.UseCaseRunner;

import app.ui.input.ViewFragmentUtilsKt;

public final class MoreOptionsCallback
implements Consumer {
    public final int kind;
    public final MoreOptionsFragment fragment;

    public MoreOptionsCallback(MoreOptionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        MoreOptionsFragment fragment = this.fragment;
        // The cast on each branch must match the stream this instance was subscribed to; a
        // mismatched kind throws ClassCastException.
        switch (kind) {
            case 0: {
                Unit unit = (Unit) value;
                int defaultValue = MoreOptionsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UseCaseRunner.run(fragment.userViewModelHolder.getValue().selfRef, false, new MoreOptionsActionHandler(fragment, 8), 1);
                return;
            }
            case 1: {
                Throwable error = (Throwable) value;
                int defaultValue = MoreOptionsFragment.DEFAULT_VALUE;
                // requireContext throws if the fragment is no longer attached when the error
                // arrives.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context, error));
                return;
            }
            default: {
                AddressListEvent pair = (AddressListEvent) value;
                int defaultValue = MoreOptionsFragment.DEFAULT_VALUE;
                fragment.getClass();
                String name = (String) pair.first;
                // pair.second may be any Number; intValue truncates a fractional value.
                int count = ((Number) pair.second).intValue();
                FragmentMoreOptionsBinding binding = fragment.getBinding();
                // For example, name "2.4" and count 17 give the label "2.4 (17)".
                String label = name + " (" + count + ")";
                binding.otvvMoreOptionsVersion.setValue(label);
                return;
            }
        }
    }
}
