/*
 * One RxJava Consumer class serves four subscriptions of the questionnaire fragment, picked by the
 * int given at construction. Kind 0 hands a question list to the adapter, 1 enables or disables
 * the submit button, 2 navigates to the result screen, and any other value shows a toast for an
 * error. The payload is cast inside each branch, so the kind must match the stream it is
 * subscribed to, or accept throws ClassCastException.
 */
package app.awareness.questionnaire;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.QuestionnaireResultParcel;
import com.ralremex.passenger.ui.awareness.AwarenessQuestionnairesFragment;

import java.util.List;

import awareness.QuestionAdapter;
import app.binding.AwarenessQuestionnairesBinding;
import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.MainNavigator;
import app.onboarding.navigation.TransactionNavigator;
import io.reactivex.rxjava3.functions.Consumer;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

public final class AwarenessQuestionnairesFragmentConsumer implements Consumer {
    /**
     * Picks the branch in accept and never changes after construction.
     */
    public final int kind;
    public final AwarenessQuestionnairesFragment fragment;

    public AwarenessQuestionnairesFragmentConsumer(AwarenessQuestionnairesFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AwarenessQuestionnairesFragment awarenessQuestionnairesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                int i = AwarenessQuestionnairesFragment.DEFAULT_VALUE;
                // Throws if the captured fragment is null, then passes the whole emitted list to
                // the adapter's submitList.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(awarenessQuestionnairesFragment, "this$0");
                ((QuestionAdapter) awarenessQuestionnairesFragment.getAdapter()).submitList(list);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = AwarenessQuestionnairesFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(awarenessQuestionnairesFragment, "this$0");
                AppCompatButton appCompatButton = ((AwarenessQuestionnairesBinding) awarenessQuestionnairesFragment.getBinding()).btSubmit;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btSubmit");
                // Both the button and the emitted Boolean are null-checked first. A null emission
                // throws here instead of reaching the view; otherwise the Boolean decides the
                // button's enabled state.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                ViewUtilsKt.setViewEnabled(appCompatButton, bool);
                return;
            case 2:
                QuestionnaireResultParcel questionnaireResultParcel = (QuestionnaireResultParcel) obj;
                int i3 = AwarenessQuestionnairesFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(awarenessQuestionnairesFragment, "this$0");
                // mainNavigator is a late-initialised field. If a result arrives while it is still
                // null, the branch throws an exception naming it instead of navigating.
                MainNavigator mainNavigator = awarenessQuestionnairesFragment.mainNavigator;
                if (mainNavigator != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionnaireResultParcel, "it");
                    // Wraps the parcel in a result navigation action and passes the questionnaire
                    // fragment's id, null and 4 to the helper as they stand.
                    NavigationHelper.navigate((TransactionNavigator) mainNavigator, new QuestionnaireResultNavAction(questionnaireResultParcel), R.id.awarenessQuestionnairesFragment, null, 4);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                // throwUninitializedPropertyAccessException always throws, so execution never
                // reaches this statement.
                throw null;
            default:
                // Every kind other than 0, 1 or 2 lands here, negative values included. The toast
                // text is built from the context and the throwable.
                Throwable th = (Throwable) obj;
                int i4 = AwarenessQuestionnairesFragment.DEFAULT_VALUE;
                Context requireContext = awarenessQuestionnairesFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(awarenessQuestionnairesFragment, com.bumptech.glide.e_2.p(requireContext, th));
                return;
        }
    }
}
