/*
 * A row holder for the awareness question list; it hands the binding's root view to RecyclerView
 * and keeps the answer callback that ChoiceClickListener invokes with the chosen choice and
 * question.
 */
package awareness;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.AdvancedCheckRateBinding;

import kotlin.jvm.functions.Function2;

public final class QuestionViewHolder
extends ViewHolder {
    public static final int INITIAL_STATE = 0;
    public final AdvancedCheckRateBinding binding;
    public final Function2 onAnswered;

    public QuestionViewHolder(AdvancedCheckRateBinding binding, Function2 onAnswered) {
        super(binding.rootLayout);
        this.binding = binding;
        this.onAnswered = onAnswered;
    }
}
