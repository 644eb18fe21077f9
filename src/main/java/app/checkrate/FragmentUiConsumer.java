/*
 * One Consumer class serves several RxJava subscriptions of the advanced check-rate screen. The
 * index given to the constructor chooses the branch of accept and the type the emitted value is
 * cast to. Index 0 renders a full UI model, 1 shows the current rate, 2 passes the promo-code
 * input field to a helper, 3 updates the loading indicators, and 4 hands errors to the fragment.
 * Any other index navigates to the introduction screen with the model's time-to-money values. A
 * value of the wrong type for the chosen index fails with ClassCastException.
 */
package app.checkrate;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.data.ModifierUiModel;
import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.custom.PromoCodeView;

import kotlin.Pair;
import kotlin.Unit;
import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.rate.CurrentDisplayRateUiModel;
import io.reactivex.rxjava3.functions.Consumer;
import app.text.StringUtils;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import app.ui2.ViewUtilsKt;

public final class FragmentUiConsumer implements Consumer {
    public final BaseAdvancedCheckRateFragment fragment;
    public final int index;

    public FragmentUiConsumer(BaseAdvancedCheckRateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) {
        switch (index) {
            case 0:
                fragment.renderUiModel((AdvancedCheckRateUiModel) t);
                break;
            case 1:
                {
                    final CurrentDisplayRateUiModel it = (CurrentDisplayRateUiModel) t;
                    int i = BaseAdvancedCheckRateFragment.DEFAULT_VALUE;
                    final BaseAdvancedCheckRateFragment baseAdvancedCheckRateFragment = fragment;

                    final AppCompatTextView rateView = baseAdvancedCheckRateFragment.getDetailBinding().tvAdvancedCheckRateCurrentRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rateView, "advancedCheckRateDetailB\u2026ancedCheckRateCurrentRate");
                    // An empty rate string hides the rate view. The text below is still built and
                    // set, so the view keeps current content even while hidden.
                    ViewUtilsKt.setVisible(rateView, !StringUtils.isEmpty(it.rate));
                    final Context context = baseAdvancedCheckRateFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String currency2 = it.currency;
                    boolean isThaiRate = it.isThaiRate;
                    String currency;
                    // When isThaiRate is true, the first currency given to the formatter is the
                    // THB string resource; otherwise it is the model's own currency.
                    if (isThaiRate) {
                        currency = baseAdvancedCheckRateFragment.getString(R.string.currency_thb);
                    } else {
                        currency = currency2;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currency, "if (isThaiRate) getStrin\u2026rrency_thb) else currency");
                    String value = com.bumptech.glide.c_2.b(it.rate, isThaiRate);
                    // The second currency is the model's currency when isThaiRate is true and the
                    // THB resource otherwise. Example: a non-Thai rate in USD passes USD first and
                    // THB second, and a Thai rate passes them the other way round.
                    if (!isThaiRate) {
                        currency2 = baseAdvancedCheckRateFragment.getString(R.string.currency_thb);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currency2, "getString(R.string.currency_thb)");
                    }
                    final String formattedRate = com.google.android.gms.internal.mlkit_common.q_2.a(context, currency, value, currency2);

                    final AppCompatTextView advancedCheckRateCurrentRate = baseAdvancedCheckRateFragment.getDetailBinding().tvAdvancedCheckRateCurrentRate;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(advancedCheckRateCurrentRate, "advancedCheckRateDetailB\u2026ancedCheckRateCurrentRate");

                    // The formatted text goes to the rate view together with the model's
                    // modifiers, tagged with the RATE modifier type.
                    com.bumptech.glide.d_2.l(advancedCheckRateCurrentRate, formattedRate, it.modifiers, ModifierUiModel.ModifierType.RATE, null);
                    break;
                }
            case 2:
                {
                    final Unit it = (Unit) t;
                    int i = BaseAdvancedCheckRateFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    final AppCompatEditText etPromoCode = ((PromoCodeView) fragment.getAdvancedBinding().promoCode).binding.inputField;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(etPromoCode, "binding.etPromoCode");
                    com.bumptech.glide.d_2.a(etPromoCode);
                    break;
                }
            case 3:
                {
                    final Boolean it = (Boolean) t;
                    int i = BaseAdvancedCheckRateFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    final BaseAdvancedCheckRateFragment baseAdvancedCheckRateFragment = fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "isLoading");
                    // The button follows every value, but content loading is only switched off, on
                    // false. A true value leaves content loading as it was.
                    baseAdvancedCheckRateFragment.setButtonLoading(it);
                    if (!it) {
                        baseAdvancedCheckRateFragment.setContentLoading(false);
                    }
                    break;
                }
            case 4:
                // The value must be a Throwable; the fragment decides how to present it.
                fragment.handleError((Throwable) t);
                break;
            default:
                {
                    final AdvancedCheckRateUiModel uiModel = (AdvancedCheckRateUiModel) t;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    final Navigator navigator = fragment.getSelectPayoutMethodNavigator();
                    int timeToMoney = uiModel.timeToMoney;
                    String timeToMoneyUnit = uiModel.timeToMoneyUnit;
                    // A null unit throws here, before the current destination is read or any
                    // navigation happens.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeToMoneyUnit, "timeToMoneyUnit");
                    NavDestination destination = navigator.getNavController().getCurrentDestination();
                    Integer currentId;
                    if (destination != null) {
                        currentId = destination.getId();
                    } else {
                        // currentId is null when the controller has no current destination, and
                        // that case falls through to the pair of nulls below.
                        currentId = null;
                    }
                    // Pick the action that matches the screen currently shown
                    final Pair data;
                    // Worked example: on advancedCheckRateFragmentWithRecipient the outer test is
                    // true and the inner test false, so the recipient action is paired with that
                    // screen's id. On any screen other than the two check-rate screens, both parts
                    // of the Pair are null.
                    if (currentId == null || currentId.intValue() != R.id.advancedCheckRateFragment) {
                        if (currentId == null || currentId.intValue() != R.id.advancedCheckRateFragmentWithRecipient) {
                            data = new Pair(null, null);
                        } else {
                            ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment action =
                                    new ActionAdvancedCheckRateFromRecipientFragmentToDeeNextIntroductionFragment(timeToMoney, timeToMoneyUnit);
                            Integer destinationId = R.id.advancedCheckRateFragmentWithRecipient;
                            data = new Pair(action, destinationId);
                        }
                    } else {
                        ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment action =
                                new ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment(timeToMoney, timeToMoneyUnit);
                        Integer destinationId = R.id.advancedCheckRateFragment;
                        data = new Pair(action, destinationId);
                    }
                    // The Pair's first element is the direction and its second the id of the
                    // screen the action starts from. Both can be null, and the final 4 is passed
                    // to navigate unchanged.
                    NavigationHelper.navigate(navigator, (NavDirections) data.getFirst(), (Integer) data.getSecond(), null, 4);
                    break;
                }
        }
    }
}
