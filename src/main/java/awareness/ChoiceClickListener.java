/*
 * Routes a click to one of two separate actions. For awareness question rows, it reports an answer
 * through the holder's onAnswered callback with the question model, then unchecks the other radio
 * button. For the PIN screen, it passes the current PIN text and the clicked button's text to a
 * string resource format and writes the result back into the PIN input. QuestionAdapter creates
 * the question listeners and wires mode 0 and mode 1 to the two radio buttons of each row.
 */
package awareness;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.AdvancedCheckRateBinding;
import app.binding.PinFragmentBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.uimodel.QuestionUiModel;
import com.ralremex.passenger.ui.common.pin.PinFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Shared click listener: mode 0 answers a question with its first choice, mode 1 with its last
 * choice, and any other mode appends the clicked dial button's text to the PIN input.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Either the QuestionViewHolder in modes 0 and 1, or the PinFragmentBinding that owns the PIN
     * input in other modes.
     */
    public final Object ownerRef;
    /**
     * The QuestionUiModel being answered, or the PinFragment whose string resources format the
     * input.
     */
    public final Object payload;
    /**
     * The row's AdvancedCheckRateBinding, or the dial Button that was clicked.
     */
    public final Object extra;
    /**
     * Each mode fixes the runtime types of the three fields above, and the casts in onClick rely
     * on that.
     */
    public final int mode;

    public ChoiceClickListener(Object ownerRef, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.ownerRef = ownerRef;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object extra = this.extra;
        Object payload = this.payload;
        Object ownerRef = this.ownerRef;
        switch (mode) {
            case 0: {
                QuestionViewHolder holder = (QuestionViewHolder) ownerRef;
                QuestionUiModel questionUiModel = (QuestionUiModel) payload;
                AdvancedCheckRateBinding binding = (AdvancedCheckRateBinding) extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(questionUiModel, "$questionUiModel");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // CollectionsKt.first throws NoSuchElementException if the question has no
                // choices.
                Object firstChoice = CollectionsKt.first(questionUiModel.getChoices());
                // After reporting, the opposite button (payoutRate) is unchecked so only the
                // tapped one stays selected.
                holder.onAnswered.invoke(firstChoice, questionUiModel);
                ((RadioButton) binding.payoutRate).setChecked(false);
                return;
            }
            case 1: {
                QuestionViewHolder holder = (QuestionViewHolder) ownerRef;
                QuestionUiModel questionUiModel = (QuestionUiModel) payload;
                AdvancedCheckRateBinding binding = (AdvancedCheckRateBinding) extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(questionUiModel, "$questionUiModel");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Likewise, last throws on an empty choice list; with a single choice, first and
                // last are the same value.
                Object lastChoice = CollectionsKt.last(questionUiModel.getChoices());
                // After reporting, payoutMethodDropdown is unchecked, mirroring mode 0.
                holder.onAnswered.invoke(lastChoice, questionUiModel);
                ((RadioButton) binding.payoutMethodDropdown).setChecked(false);
                return;
            }
            default: {
                PinFragmentBinding this_with = (PinFragmentBinding) ownerRef;
                Fragment fragment = (PinFragment) payload;
                TextView button = (Button) extra;
                int defaultFlag = PinFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$button");
                // The format receives the existing PIN text first and the button's text second,
                // for example "12" and "3".
                Object[] formatArgs = new Object[2];
                PinEntryEditText pinEntryEditText = this_with.etPinInput;
                formatArgs[0] = String.valueOf(pinEntryEditText.getText());
                formatArgs[1] = button.getText();
                pinEntryEditText.setText(fragment.getString(R.string.dial_pin_input_format, formatArgs));
                return;
            }
        }
    }
}
