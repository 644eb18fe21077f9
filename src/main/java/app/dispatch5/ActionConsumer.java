/*
 * Implements one RxJava Consumer that serves many unrelated subscriptions: the constructor binds a
 * target object and an integer kind, and accept casts both the target and the received value to
 * the types that kind expects before running that handler. Many kinds receive a Disposable, so
 * they run when a subscription starts, and push a Boolean into a view model subject. Others feed
 * lists to adapters, update view bindings, forward text to a view model or navigate between
 * screens. SingleSourceBase.wrapSingle builds one with kind 0 and attaches it through doOnError.
 * The kind must match both the target's class and the stream's element type, or the casts throw
 * ClassCastException.
 */
package app.dispatch5;

import android.view.View;

import app.adapters.WalletItemAdapter;
import app.auth.session.LoggedInVerified;
import app.auth.session.ImageFile;
import databinding.FragmentEnterPhoneBinding;
import app.binding.NavigationBarBinding;
import app.binding.SettingBinding;
import app.checkrate.ActionToSelectPayoutMethod;
import app.errors.SchedulerConfigStore;
import app.navigation.actions.NavigationHelper;
import app.navigation.actions.Navigator;
import app.onboarding.navigation.MainNavigator;
import app.payout4.CountryAdapter;
import app.rx.errors.CompletableAction;
import app.rx.errors.SingleAction;
import app.signup.AttachSelfieErrorHandler;
import app.signup.AttachSelfieHolder;
import app.signup.OnNextFunctionRef;
import app.ui2.ViewUtilsKt;
import app.util2.ObservableUtils;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator;
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcel;
import com.ralremex.passenger.data.model.parcelable.AddRecipientParcelKt;
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcelKt;
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel;
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcelKt;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragment;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.checkrate.select.payout.HomeCheckRateSelectCountryFragment;
import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryFragment;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel;
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneFragment;
import com.ralremex.passenger.ui.common.enterphone.EnterPhoneViewModel;
import com.ralremex.passenger.ui.custom.OptionTitleValueView;
import com.ralremex.passenger.ui.main.MainFragment;
import com.ralremex.passenger.ui.main.Screen;
import com.ralremex.passenger.ui.main.more.archivedtransaction.ArchivedTransactionViewModel;
import com.ralremex.passenger.ui.main.more.setting.SettingFragment;
import com.ralremex.passenger.ui.main.more.setting.SettingViewModel;
import com.ralremex.passenger.ui.main.recipient.list.RecipientListViewModel;
import com.ralremex.passenger.ui.main.recipient.profile.ObbeRexViewModel;
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel;
import com.ralremex.passenger.ui.main.sendmoney.option.PaymentOptionViewModel;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel;
import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import com.ralremex.passenger.ui.signup.address.permanent.PermanentAddressFragment;
import com.ralremex.passenger.ui.signup.address.workplace.WorkPlaceAddressFragment;
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel;
import com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Shared consumer that routes each received value to the handler selected by {@code kind},
 * applied to the bound {@code target}.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Selects the handler in accept: 0 through 28 each pick a named case, and any other value
     * falls through to the camera-record handler.
     */
    public final int kind;
    /**
     * The object the handler acts on; its runtime class must be the one the chosen kind casts it
     * to.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched target or kind only shows up when
     * accept first runs.
     */
    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called once per emitted value; the value's type depends on the kind, for example a
     * Disposable for subscription hooks, a Throwable for error hooks or a List for adapter
     * updates.
     */
    @Override
    public final void accept(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SingleSourceBase singleSource = (SingleSourceBase) target;
                Throwable singleError = (Throwable) value;
                singleSource.getClass();
                break;
            case 1:
                UserViewModel userViewModel = (UserViewModel) target;
                Disposable userDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(userViewModel, "this$0");
                // The value is the subscription's Disposable, so loading turns true as soon as the
                // subscription starts. The null check above throws before any state changes.
                userViewModel.loadingSubject.onNext(Boolean.TRUE);
                break;
            case 2:
                CompletableAction completableAction = (CompletableAction) target;
                Throwable completableError = (Throwable) value;
                completableAction.getClass();
                break;
            case 3:
                SchedulerConfigStore schedulerConfigStore = (SchedulerConfigStore) target;
                Throwable schedulerError = (Throwable) value;
                schedulerConfigStore.getClass();
                break;
            case 4:
                SingleAction singleAction = (SingleAction) target;
                Throwable singleActionError = (Throwable) value;
                singleAction.getClass();
                break;
            case 5:
                AdvancedCheckRateFragment advancedCheckRateFragment = (AdvancedCheckRateFragment) target;
                AdvancedCheckRateUiModel advancedCheckRateUiModel = (AdvancedCheckRateUiModel) value;
                Intrinsics.checkNotNullParameter(advancedCheckRateFragment, "this$0");
                Navigator checkRateNavigator = advancedCheckRateFragment.getNavigator();
                // The flow indicator comes from this screen's navigation arguments and travels
                // with the emitted ui model into the payout-method action.
                SelectPayoutMethodIndicator flowIndicator = advancedCheckRateFragment.getNavArgs().flowIndicator;
                Intrinsics.checkNotNullExpressionValue(advancedCheckRateUiModel, "advancedCheckRateUiModel");
                Intrinsics.checkNotNullParameter(flowIndicator, "flowIndicator");
                NavigationHelper.navigate(checkRateNavigator, new ActionToSelectPayoutMethod(flowIndicator, true, null, null, advancedCheckRateUiModel), R.id.advancedCheckRateFragment, null, 4);
                break;
            case 6:
                ((CountryAdapter) target).submitList((List) value);
                break;
            case 7:
                HomeCheckRateSelectCountryFragment homeCheckRateFragment = (HomeCheckRateSelectCountryFragment) target;
                Unit click = (Unit) value;
                int homeDefaultIndex = HomeCheckRateSelectCountryFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(homeCheckRateFragment, "this$0");
                MainNavigator mainNavigator = homeCheckRateFragment.navigationHelper;
                // The navigator is a late-initialised property. If it was never set, this throws
                // UninitializedPropertyAccessException; otherwise each click unit navigates back.
                if (mainNavigator != null) {
                    ((NavigationHelper) mainNavigator).navigateBack();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                    throw null;
                }
            case 8:
                SelectCountryFragment selectCountryFragment = (SelectCountryFragment) target;
                PayoutMethodUiModel payoutMethodUiModel = (PayoutMethodUiModel) value;
                int selectDefaultIndex = SelectCountryFragment.DEFAULT_VALUE;
                SelectPayoutMethodIndicator selectPayoutMethodIndicator = selectCountryFragment.getNavArgs().flowIndicator;
                // Branches on where payout selection was entered from. ADD_RECIPIENT converts the
                // model to a parcel and opens add-recipient. The three rate and send-money flows
                // store the method and move on, and any other indicator does nothing.
                switch (selectPayoutMethodIndicator) {
                    case ADD_RECIPIENT:
                        Navigator addRecipientNavigator = selectCountryFragment.getSelectPayoutMethodNavigator();
                        AddRecipientParcel addRecipientParcel = AddRecipientParcelKt.toAddRecipientParcel(payoutMethodUiModel);
                        addRecipientNavigator.openAddRecipient(AddRecipientIndicator.RECIPIENT_LIST, addRecipientParcel);
                        break;
                    case CHECK_RATE:
                    case SEND_MONEY:
                    case SEND_MONEY_FROM_HOME:
                        // The parcel combines the chosen method, the advanced check-rate model
                        // from this screen's arguments and the method's promo code.
                        PayoutMethodParcel payoutMethodParcel = PayoutMethodParcelKt.toPayoutMethodParcel(payoutMethodUiModel, selectCountryFragment.getNavArgs().advancedCheckRateUiModel, payoutMethodUiModel.promoCode);
                        // The shared flow view model receives the parcel before either navigation
                        // below runs.
                        selectCountryFragment.getSendMoneyFlowViewModel().applyPayoutMethod(payoutMethodParcel);
                        // When getHasOnlyIndividualType is true for the method's recipient types,
                        // the recipient-type screen is skipped and advanced check rate opens with
                        // RecipientType.INDIVIDUAL. Otherwise the recipient-type screen opens,
                        // with false as its last argument.
                        if (PayoutMethodParcelKt.getHasOnlyIndividualType(payoutMethodParcel.getRecipientTypes())) {
                            selectCountryFragment.getSelectPayoutMethodNavigator()
                                    .openAdvancedCheckRate(AdvancedCheckRateParcelKt.toAdvancedCheckRateParcel(payoutMethodUiModel,
                                    payoutMethodParcel.getTotalAmount(), RecipientType.INDIVIDUAL), selectCountryFragment.getNavArgs().flowIndicator);
                            break;
                        } else {
                            selectCountryFragment.getSelectPayoutMethodNavigator().openRecipientType(payoutMethodParcel, selectCountryFragment.getNavArgs().flowIndicator, false);
                            break;
                        }
                    default:
                        break;
                }
                break;
            case 9:
                ((WalletItemAdapter) target).submitList((List) value);
                break;
            case 10:
                FragmentEnterPhoneBinding enterPhoneBinding = (FragmentEnterPhoneBinding) target;
                Boolean isLoading = (Boolean) value;
                int loadingDefaultIndex = EnterPhoneFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(enterPhoneBinding, "$this_with");
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                // Mirrors the loading flag onto the OTP button; a null Boolean fails the check
                // above.
                enterPhoneBinding.btEnterPhoneGetOtp.setLoading(isLoading.booleanValue());
                break;
            case 11:
                EnterPhoneFragment enterPhoneFragment = (EnterPhoneFragment) target;
                rxbinding.textview.TextViewTextChangeEvent textChangeEvent = (rxbinding.textview.TextViewTextChangeEvent) value;
                int phoneDefaultIndex = EnterPhoneFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(enterPhoneFragment, "this$0");
                EnterPhoneViewModel phoneViewModel = enterPhoneFragment.getViewModel().self;
                String mobileNumber = textChangeEvent.text.toString();
                phoneViewModel.getClass();
                Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
                // Removes every hyphen before publishing, for example 12-34-56 becomes 123456, so
                // formatting dashes never reach the phone subject.
                String formatNumber = StringsKt.replace(mobileNumber, "-", "", false);
                phoneViewModel.phoneSubject.onNext(formatNumber);
                break;
            case 12:
                ((BehaviorSubject) target).onNext((Boolean) value);
                break;
            case 13:
                EnterPhoneViewModel enterPhoneViewModel = (EnterPhoneViewModel) target;
                Disposable enterPhoneDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(enterPhoneViewModel, "this$0");
                // At subscription start, shows loading and resets the error flag to false
                // together.
                enterPhoneViewModel.loadingSubject.onNext(Boolean.TRUE);
                enterPhoneViewModel.errorSubject.onNext(Boolean.FALSE);
                break;
            case 14:
                BaseViewBindingFragment mainFragment = (MainFragment) target;
                Screen screen = (Screen) value;
                int defaultTab = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                ((NavigationBarBinding) mainFragment.getBinding()).bottomNavigation.setSelectedItemId(screen.getTabId());
                break;
            case 15:
                ArchivedTransactionViewModel archivedTransactionViewModel = (ArchivedTransactionViewModel) target;
                Disposable archivedDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(archivedTransactionViewModel, "this$0");
                // Sets selectionState to true when the subscription starts.
                archivedTransactionViewModel.selectionState.onNext(Boolean.TRUE);
                break;
            case 16:
                BaseViewBindingFragment settingFragment = (SettingFragment) target;
                ImageFile settingUserState = (ImageFile) value;
                int requestCode = 0;
                settingFragment.getClass();
                // Only a LoggedInVerified state counts as verified. Any other state, including
                // null, hides both the consent row and its separator.
                boolean isVerified = settingUserState instanceof LoggedInVerified;
                OptionTitleValueView optionTitleValueView = ((SettingBinding) settingFragment.getBinding()).otvvSettingConsent;
                Intrinsics.checkNotNullExpressionValue(optionTitleValueView, "binding.otvvSettingConsent");
                ViewUtilsKt.setViewVisible(optionTitleValueView, isVerified);
                View settingConsentSeparator = ((SettingBinding) settingFragment.getBinding()).vSettingConsentHorizontalBottomSeparator;
                Intrinsics.checkNotNullExpressionValue(settingConsentSeparator, "binding.vSettingConsentHorizontalBottomSeparator");
                ViewUtilsKt.setViewVisible(settingConsentSeparator, isVerified);
                break;
            case 17:
                SettingViewModel settingViewModel = (SettingViewModel) target;
                Disposable settingDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(settingViewModel, "this$0");
                // Like case 19, this subscription hook pushes false rather than true.
                settingViewModel.stateSubject.onNext(Boolean.FALSE);
                break;
            case 18:
                RecipientListViewModel recipientListViewModel = (RecipientListViewModel) target;
                Disposable recipientListDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(recipientListViewModel, "this$0");
                // Each subscription hook from here through case 24 pushes true into the named
                // subject of its view model when the subscription starts.
                recipientListViewModel.resultSubject.onNext(Boolean.TRUE);
                break;
            case 19:
                ObbeRexViewModel obbeRexViewModel = (ObbeRexViewModel) target;
                Disposable obbeRexDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(obbeRexViewModel, "this$0");
                obbeRexViewModel.saveSubject.onNext(Boolean.FALSE);
                break;
            case 20:
                SelectRecipientViewModel selectRecipientViewModel = (SelectRecipientViewModel) target;
                Disposable selectRecipientDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(selectRecipientViewModel, "this$0");
                selectRecipientViewModel.loading.onNext(Boolean.TRUE);
                break;
            case 21:
                SendMoneyViewModel sendMoneyViewModel = (SendMoneyViewModel) target;
                Disposable sendMoneyDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(sendMoneyViewModel, "this$0");
                sendMoneyViewModel.recipient.onNext(Boolean.TRUE);
                break;
            case 22:
                PaymentOptionViewModel paymentOptionViewModel = (PaymentOptionViewModel) target;
                Disposable paymentOptionDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(paymentOptionViewModel, "this$0");
                paymentOptionViewModel.state.onNext(Boolean.TRUE);
                break;
            case 23:
                NotificationListViewModel notificationListViewModel = (NotificationListViewModel) target;
                Disposable notificationDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(notificationListViewModel, "this$0");
                notificationListViewModel.emptyState.onNext(Boolean.TRUE);
                break;
            case 24:
                SelectPayoutMethodViewModel selectPayoutMethodViewModel = (SelectPayoutMethodViewModel) target;
                Disposable selectPayoutDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(selectPayoutMethodViewModel, "this$0");
                selectPayoutMethodViewModel.loading.onNext(Boolean.TRUE);
                break;
            case 25:
                BaseAddressFragment permanentAddressFragment = (PermanentAddressFragment) target;
                Pair permanentEvent = (Pair) value;
                int permanentDefaultValue = PermanentAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(permanentAddressFragment, "this$0");
                // Address-type changes are reported to the view model reached through
                // selfReference.
                AddressViewModel addressViewModel = permanentAddressFragment.getViewModel().selfReference;
                Object permanentMatch = null;
                // Takes the first list entry equal to residential ignoring case, keeping the
                // list's own spelling: [Office, RESIDENTIAL] yields RESIDENTIAL. If nothing
                // matches, the pair's second value is used instead.
                for (Object next : (Iterable) permanentEvent.getFirst()) {
                    if (StringsKt.equals((String) next, "residential", true)) {
                        permanentMatch = next;
                        break;
                    }
                }
                String str2 = (String) permanentMatch;
                if (str2 == null) {
                    str2 = (String) permanentEvent.getSecond();
                }
                // Receives the matched entry or the fallback; the fallback is null if the pair's
                // second value is null.
                addressViewModel.onAddressTypeChanged(str2);
                break;
            case 26:
                BaseAddressFragment workPlaceAddressFragment = (WorkPlaceAddressFragment) target;
                Pair workPlaceEvent = (Pair) value;
                int workPlaceDefaultValue = WorkPlaceAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(workPlaceAddressFragment, "this$0");
                AddressViewModel addressViewModel2 = workPlaceAddressFragment.getViewModel().selfReference;
                Object workPlaceMatch = null;
                // Same lookup as the permanent-address case: it searches for residential and falls
                // back to the pair's second value.
                for (Object next : (Iterable) workPlaceEvent.getFirst()) {
                    if (StringsKt.equals((String) next, "residential", true)) {
                        workPlaceMatch = next;
                        break;
                    }
                }
                String str3 = (String) workPlaceMatch;
                if (str3 == null) {
                    str3 = (String) workPlaceEvent.getSecond();
                }
                addressViewModel2.onAddressTypeChanged(str3);
                break;
            case 27:
                AttachSelfieHolder attachSelfieHolder = (AttachSelfieHolder) target;
                ImageFile userState = (ImageFile) value;
                // The holder is cast to AttachSelfieViewModel, so only that implementation can be
                // bound to this kind.
                AttachSelfieViewModel attachSelfieViewModel = (AttachSelfieViewModel) attachSelfieHolder;
                attachSelfieViewModel.getClass();
                Intrinsics.checkNotNullParameter(userState, "userState");
                // Stores the emitted state on the view model, then starts an upload for that same
                // state.
                attachSelfieViewModel.userState = userState;
                // Each emission starts a new upload. A successful URL goes to
                // _uploadedDocumentSelfieUrl, failures go to AttachSelfieErrorHandler, and
                // addDisposable registers the subscription with the view model.
                Single upload = attachSelfieViewModel.useCase.executeSingle(userState);
                kotlin.jvm.functions.Function1 onNext = url -> { attachSelfieViewModel._uploadedDocumentSelfieUrl.onNext((String) url); return Unit.INSTANCE; };
                attachSelfieViewModel.addDisposable(ObservableUtils.subscribeBy(upload, new AttachSelfieErrorHandler(attachSelfieViewModel, 0), onNext));
                break;
            case 28:
                AttachSelfieViewModel selfieViewModel = (AttachSelfieViewModel) target;
                Disposable selfieDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(selfieViewModel, "this$0");
                // Marks loading true when the selfie subscription starts.
                selfieViewModel.loading.onNext(Boolean.TRUE);
                break;
            default:
                // Any kind outside 0 to 28 lands here, so an unexpected kind fails with
                // ClassCastException unless the target is a CameraRecordViewModel.
                CameraRecordViewModel cameraRecordViewModel = (CameraRecordViewModel) target;
                Disposable cameraDisposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(cameraRecordViewModel, "this$0");
                cameraRecordViewModel.stateSubject.onNext(Boolean.TRUE);
                break;
        }
    }
}
