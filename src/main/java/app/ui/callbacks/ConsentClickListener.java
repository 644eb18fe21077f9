/*
 * Handles a tap on either radio button of a consent row. It reports the choice and the item's
 * identifier to the holder's consentListener, then unchecks the other button. ConsentAdapter
 * creates a fresh instance for each button on every bind.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.RadioButton;

import app.ui.binding.ConsentItemBinding;

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentClickListener implements View.OnClickListener {
    public final int option;
    public final ConsentViewHolder host;
    public final CyvoTraModel item;
    public final ConsentItemBinding binding;

    public ConsentClickListener(ConsentViewHolder host, CyvoTraModel item, ConsentItemBinding binding, int option) {
        this.option = option;
        this.host = host;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Option 0 is the consent button; any other value, such as the 1 the adapter passes, is
        // treated as the not-consent button.
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Reports acceptance as TRUE with the item's identifier, then unchecks the
                // not-consent button so the two stay exclusive.
                host.consentListener.invoke(Boolean.TRUE, item.identifier);
                ((RadioButton) binding.alternateView).setChecked(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Reports rejection as FALSE, then unchecks the consent button.
                host.consentListener.invoke(Boolean.FALSE, item.identifier);
                ((RadioButton) binding.toggleView).setChecked(false);
                return;
        }
    }
}
