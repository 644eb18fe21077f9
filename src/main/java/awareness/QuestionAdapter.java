/*
 * A RecyclerView list adapter for awareness questions. onCreateViewHolder finds every required
 * child of the row view, wraps them in an AdvancedCheckRateBinding and passes that, with the
 * answer callback, to a QuestionViewHolder. onBindViewHolder numbers each question and takes its
 * text from the translation repository, else from a string resource named by the question id, else
 * from the model. It then sets the radio buttons from the saved choice and attaches
 * ChoiceClickListener in mode 0 and mode 1 to the two buttons.
 */
package awareness;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;


import app.binding.AdvancedCheckRateBinding;

import kotlin.jvm.functions.Function2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.uimodel.QuestionUiModel;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import localization.TranslationLookup;

import logging.Logger;
import logging.LoggerRegistry;

import repository.TranslationRepository;

import app.context.mapping.PhraseSdk;

import androidx.viewbinding.ViewBindings;

public final class QuestionAdapter
extends ListAdapter {
    /**
     * Called with the chosen choice and the QuestionUiModel each time a row's radio button is
     * tapped; every holder gets this same instance.
     */
    public final Function2 onQuestionAnswered;

    public QuestionAdapter(Function2 onQuestionAnswered) {
        // With kind 0, QuestionUiModel items match none of the typed branches in
        // QuestionDiffCallback, so both item identity and contents are decided by equals.
        super(new QuestionDiffCallback(0));
        this.onQuestionAnswered = onQuestionAnswered;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        QuestionUiModel questionUiModel = (QuestionUiModel) item;
        AdvancedCheckRateBinding binding = holder.binding;
        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.updatedTime;
        // The adapter position is zero-based, so the row at position 2 is shown as "3. "; if the
        // holder has no position (-1), the prefix becomes "0. ".
        int number = holder.getBindingAdapterPosition() + 1;
        StringBuilder builder = new StringBuilder().append(number).append(". ");
        app.events.AppEventsHelper mutex = PhraseSdk.mutex;
        String questionId = questionUiModel.getQuestionId();
        mutex.getClass();
        // The question id must be non-null, or this check throws before any lookup.
        Intrinsics.checkNotNullParameter(questionId, "key");
        TranslationRepository repository = PhraseSdk.repository;
        String text;
        // The repository field is null until it has been set, which forces the fallback below.
        if (repository != null) {
            text = repository.find(questionId);
        } else {
            text = null;
        }
        // Without a translation, use the string resource named after the question id, else the plain question text.
        if (text == null) {
            try {
                Context context = binding.rootLayout.getContext();
                String packageName = context.getPackageName();
                // getIdentifier returns 0 when no string has that name, and getString(0) then
                // throws Resources.NotFoundException, which the catch turns into the model's plain
                // question text.
                int resId = context.getResources().getIdentifier(questionUiModel.getQuestionId(), "string", packageName);
                text = context.getResources().getString(resId);
                Intrinsics.checkNotNullExpressionValue(text, "context.resources.getString(resId)");
                Logger logger = LoggerRegistry.instance;
                "Get Value ".concat(text);
                Object[] logArgs = new Object[0];
                logger.getClass();
                Logger.debug(logArgs);
            } catch (Exception e) {
                LoggerRegistry.instance.getClass();
                // Any failure in the resource lookup ends here, so binding never fails for want of
                // a translation.
                Logger.logError();
                text = questionUiModel.getQuestion();
            }
        }
        // For example, the prefix "3. " and the text "Do you agree?" give "3. Do you agree?".
        appCompatTextView.setText(builder.append(text).toString());
        // When choice is null, both buttons are cleared.
        String choice = questionUiModel.getChoice();
        if (choice != null) {
            // A saved choice equal to the first choice checks payoutMethodDropdown; any other
            // non-null choice checks payoutRate. In either case the other button is left as it is.
            boolean isFirstChoice = Intrinsics.areEqual(choice, CollectionsKt.first(questionUiModel.getChoices()));
            if (isFirstChoice) {
                ((RadioButton) binding.payoutMethodDropdown).setChecked(isFirstChoice);
            } else {
                ((RadioButton) binding.payoutRate).setChecked(!isFirstChoice);
            }
        } else {
            ((RadioButton) binding.payoutMethodDropdown).setChecked(false);
            ((RadioButton) binding.payoutRate).setChecked(false);
        }
        ((RadioButton) binding.payoutMethodDropdown).setOnClickListener(new ChoiceClickListener(holder, questionUiModel, binding, 0));
        ((RadioButton) binding.payoutRate).setOnClickListener(new ChoiceClickListener(holder, questionUiModel, binding, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int initialState = QuestionViewHolder.INITIAL_STATE;
        Function2 onQuestionAnswered = this.onQuestionAnswered;
        Intrinsics.checkNotNullParameter(onQuestionAnswered, "onQuestionAnswered");
        View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_awareness_question, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that is absent, for example rYes if consentDivider and rNo were found.
        int missingId = R.id.consentDivider;
        View consentDivider = ViewBindings.findChildViewById(view, R.id.consentDivider);
        if (consentDivider != null) {
            missingId = R.id.rNo;
            RadioButton noButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.rNo);
            if (noButton != null) {
                missingId = R.id.rYes;
                RadioButton yesButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.rYes);
                if (yesButton != null) {
                    missingId = R.id.rgAwareness;
                    RadioGroup awarenessGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rgAwareness);
                    if (awarenessGroup != null) {
                        missingId = R.id.tvQuestion;
                        AppCompatTextView questionView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvQuestion);
                        if (questionView != null) {
                            // The row's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            AdvancedCheckRateBinding binding = new AdvancedCheckRateBinding(layout, consentDivider, noButton, yesButton, awarenessGroup, questionView, 0);
                            return new QuestionViewHolder(binding, onQuestionAnswered);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Reached only when a required child is absent from the row layout.
        throw new NullPointerException(message);
    }
}
