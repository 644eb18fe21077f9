/*
 * Decides on each global layout pass whether the soft keyboard is open by comparing the visible
 * window frame with the root view height. When that state changes, it casts itself to
 * FragmentIndexArgs and uses the index to pick which fragment's dropdowns get a new vertical
 * offset. contentView must be set before the first call, and isKeyboardVisible carries the last
 * state between calls.
 */
package app.ui.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment;
import com.ralremex.passenger.ui.signup.address.AddressFragment;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;

import app.recipient.ui.FragmentIndexArgs;

import app.ui.binding.DocumentItemBinding;
import app.ui.binding.DetailItemBinding;

import databinding.FragmentAddressBinding;
import app.binding.FragmentBaseAddressBinding;
import app.binding.RateDetailBinding;

public abstract class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * If this is null, onGlobalLayout throws an uninitialized-property exception naming content.
     */
    public View contentView;
    /**
     * Starts false, so a first pass with the keyboard closed changes nothing.
     */
    public boolean isKeyboardVisible;

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.contentView;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        } else {
            view.getWindowVisibleDisplayFrame(rect);
            View view1 = this.contentView;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            } else {
                int rootViewHeight = view1.getRootView().getHeight();
                // Height hidden below the visible frame. For example, a root of 2000 px with frame
                // bottom 1200 gives 800, above the 300 px threshold, so the keyboard counts as
                // visible.
                int heightDiff = rootViewHeight - rect.bottom;
                // The keyboard counts as shown once it covers more than 15% of the root view
                boolean isVisible = (double) heightDiff > (double) rootViewHeight * 0.15;
                // Only a change of state goes on, so repeated layout passes don't reapply the same
                // offsets.
                if (this.isKeyboardVisible == isVisible) {
                    return;
                }
                this.isKeyboardVisible = isVisible;
                // The runtime object must be a FragmentIndexArgs, or this cast throws
                // ClassCastException; its index and fragment choose the screen to update.
                FragmentIndexArgs args = (FragmentIndexArgs) this;
                int index = args.index;
                BaseViewBindingFragment fragment = args.fragment;
                // Move the dropdowns of the screen this listener belongs to
                switch (index) {
                    // Index 0 expects a BaseRecipientFragment and shifts both dropdowns of its
                    // address binding.
                    case 0: {
                        RateDetailBinding binding = ((BaseRecipientFragment) fragment).getAddressBinding();
                        ((AppAutoCompleteTextInputLayout) binding.firstDropdownInput)
                                .setDropDownVerticalOffsetByKeyboardStatus(isVisible);
                        ((AppAutoCompleteTextInputLayout) binding.secondDropdownInput)
                                .setDropDownVerticalOffsetByKeyboardStatus(isVisible);
                        break;
                    }
                    // Index 1 expects an AddressFragment and shifts the aactilAddressKycType
                    // dropdown in its address form.
                    case 1: {
                        BaseViewBindingFragment addressFragment = (AddressFragment) fragment;
                        ((AppAutoCompleteTextInputLayout) ((FragmentAddressBinding) addressFragment.getBinding())
                                .lAddressForm.aactilAddressKycType)
                                .setDropDownVerticalOffsetByKeyboardStatus(isVisible);
                        break;
                    }
                    // Any other index expects a BaseAddressFragment and shifts both the document
                    // item's dropdown and the one in its nested detail item.
                    default: {
                        BaseViewBindingFragment baseAddressFragment = (BaseAddressFragment) fragment;
                        DocumentItemBinding documentItem =
                                ((FragmentBaseAddressBinding) baseAddressFragment.getBinding()).documentItem;
                        ((AppAutoCompleteTextInputLayout) documentItem.dropdownInput)
                                .setDropDownVerticalOffsetByKeyboardStatus(isVisible);
                        ((AppAutoCompleteTextInputLayout) ((DetailItemBinding) documentItem.detailItem).dropdownInput)
                                .setDropDownVerticalOffsetByKeyboardStatus(isVisible);
                        break;
                    }
                }
            }
        }
    }
}
