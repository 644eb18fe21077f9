/*
 * Holds the advanced check-rate screen's state and fetches quotations for it. The screen pushes in
 * a parcel (destination, country, currency, minimum amount, promo code) through setParcel, and the
 * login state through onResult. Both paths end in requestQuote, which asks the check-rate service
 * for a quote with the current promo code and user state. Given a quotation and its parcel,
 * buildUiModel derives the promo-code view state and the screen model, emits the model, and
 * rebuilds the displayed rate while keeping its expanded flag. Behavior subjects keep the latest
 * parcel, model and rate readable synchronously; publish subjects carry errors and promo-code
 * clears.
 */
package com.ralremex.passenger.ui.checkrate.advanced;

import io.reactivex.rxjava3.core.Single;
import com.bumptech.glide.c_2;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import com.ralremex.passenger.common.service.response.invoice.NeoQuotationResponse;
import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;
import com.ralremex.passenger.ui.custom.PromoCodeView;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;
import app.checkrate.ErrorHandlerReference;
import app.checkrate.QuotationResponseHandler;
import checkrate.RateCallback;
import app.checkrate.ResultCallback;
import app.checkrate.ViewModelClearRunnable;
import app.checkrate.ViewModelGetter;
import app.checkrate.ViewModelUiConsumer;
import app.ui3.UiUtils;
import belmevo.BelmeVoUseCase;
import lang.Lazy2;
import lang.UnitValue;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import quotation.RemittanceInput;
import app.rate.CurrentDisplayRateUiModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import schedulers.SchedulersProvider;
import app.auth.session.ExpiredOrRevoked;
import app.auth.session.ImageFile;
import app.auth.session.LoggedInNonVerified;
import app.auth.session.LoggedInVerified;
import app.auth.session.LoggedOut;
import text.StringUtils;
import app.util2.ObservableUtils;


import kotlin.collections.CollectionsKt;

public class AdvancedCheckRateViewModel extends BaseViewModel implements ResultCallback, RateCallback {
   /**
    * Either null or a non-blank code, because setPromoCode turns blank input into null; it goes
    * into every quote request and into the promo state.
    */
   public String promoCode;
   /**
    * The last login state passed to onResult; it is null until the first call, and buildUiModel
    * treats null like LoggedOut.
    */
   public ImageFile userState;
   public String sendCurrency;
   public final BelmeVoUseCase checkRateService;
   /**
    * Resolved on the first formState() call through ViewModelGetter kind 0; rateStateLazy works
    * the same way with kind 1.
    */
   public final Lazy2 formStateLazy;
   public final Lazy2 rateStateLazy;
   /**
    * Empty until setParcel is called; requestQuote and isActive read it synchronously, so no quote
    * is requested before a parcel arrives.
    */
   public final BehaviorSubject parcelSubject;
   public final PublishSubject errorRelay;
   public final BehaviorSubject quoteSubject;
   public final BehaviorSubject rateResultSubject;
   public final PublishSubject promoCodeError;
   public final BehaviorSubject uiModelSubject;
   public boolean initialLoad;

   public AdvancedCheckRateViewModel(BelmeVoUseCase checkRateService, SchedulersProvider schedulersProvider) {
      this.checkRateService = checkRateService;
      ViewModelGetter formGetter = new ViewModelGetter(this, 0);
      this.formStateLazy = new Lazy2(formGetter);
      ViewModelGetter rateGetter = new ViewModelGetter(this, 1);
      this.rateStateLazy = new Lazy2(rateGetter);
      this.parcelSubject = BehaviorSubject.create();
      this.errorRelay = PublishSubject.create();
      this.quoteSubject = BehaviorSubject.create();
      this.rateResultSubject = BehaviorSubject.create();
      this.promoCodeError = PublishSubject.create();
      this.uiModelSubject = BehaviorSubject.create();
      this.initialLoad = true;
      // Each new screen model is delivered on the main thread to ViewModelUiConsumer kind 2, and
      // the subscription is registered through addDisposable.
      this.addDisposable(this.uiModelSubject.subscribeOn(schedulersProvider.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelUiConsumer(this, 2)));
   }

   // Maps a quotation to the screen model and refreshes the displayed rate.
   public static final void buildUiModel(AdvancedCheckRateViewModel model, NeoQuotationResponse response, AdvancedCheckRateParcel parcel) {
      String currency = parcel.getCurrency();
      CountryUiModel country = parcel.getCountry();
      RecipientType selectedRecipientType = parcel.getSelectedRecipientType();
      String promoCode = model.promoCode;
      ImageFile userState = model.userState;
      // Throws if the response or any parcel value used below is null, before anything is emitted.
      Intrinsics.checkNotNullParameter(response, "<this>");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(country, "country");
      Intrinsics.checkNotNullParameter(selectedRecipientType, "selectedRecipientType");
      Integer decimals = Integer.valueOf(2);
      // When no code is set, discount carries an empty string instead of null; it is used only by
      // the Clear state.
      AmountCurrencyUiModel discount = new AmountCurrencyUiModel(c_2.z(response.getFeeDiscount(), decimals), "THB", promoCode == null ? "" : promoCode);
      PromoCodeView.State state;
      // An entered code wins whatever the login state, and c_2.m picks Success or Warning.
      // Otherwise, a null or LoggedOut user gets Disabled with the promo-code disable description,
      // and LoggedInNonVerified or ExpiredOrRevoked gets Disabled with the complete-profile text.
      // Any other state gets Clear. For example, LoggedInVerified with no code gives
      // Clear(discount) with code "".
      if (promoCode != null) {
         state = c_2.m(promoCode)
               ? new PromoCodeView.State.Success(new AmountCurrencyUiModel(c_2.z(response.getFeeDiscount(), decimals), "THB", promoCode))
               : new PromoCodeView.State.Warning(R.string.error_promo_code_discount_applied);
      } else if (userState == null || userState instanceof LoggedOut) {
         state = new PromoCodeView.State.Disabled(R.string.advanced_check_rate_promo_code_disable_description);
      } else if (userState instanceof LoggedInNonVerified || userState instanceof ExpiredOrRevoked) {
         state = new PromoCodeView.State.Disabled(R.string.action_complete_your_profile);
      } else {
         state = new PromoCodeView.State.Clear(discount);
      }

      // The sending amount fills the first two constructor arguments. Amounts go through c_2.z
      // with 2, the recipient list starts empty, and the rate time is formatted as "dd MMM - HH :
      // mm".
      AdvancedCheckRateUiModel uiModel = new AdvancedCheckRateUiModel(c_2.z(response.getSendingAmount(), decimals),
            c_2.z(response.getSendingAmount(), decimals),
            c_2.z(response.getReceivingAmount(), decimals),
            c_2.z(response.getFeeTotal(), decimals),
            c_2.z(response.getFeeVat(), decimals),
            c_2.z(response.getFeeVatPerCent(), decimals), response.getRate(), currency,
            c_2.z(response.getConvertedAmount(), decimals), response.getSignature(),
            selectedRecipientType, response.getPayoutMethod(), CollectionsKt.emptyList(), state, promoCode, country,
            response.getDestinationId(), UiUtils.formatEpochSeconds("dd MMM - HH : mm", response.getRateUpdatedAt()),
            response.getTimeToMoney(), response.getTimeToMoneyUnit());
      model.uiModelSubject.onNext(uiModel);
      BehaviorSubject rateResultSubject = model.rateResultSubject;
      CurrentDisplayRateUiModel current = (CurrentDisplayRateUiModel) rateResultSubject.getValue();
      // The previous rate contributes only its expanded flag, which is false when there is no
      // previous rate; its modifiers are dropped.
      rateResultSubject.onNext(app.rate.DisplayRates.of(uiModel, current != null ? current.expanded : false, null));
   }

   public void onResult(ImageFile userState) {
      Intrinsics.checkNotNullParameter(userState, "userState");
      // A repeated, equal state returns early, so no second quote is fetched.
      if (!Intrinsics.areEqual(this.userState, userState)) {
         this.userState = userState;
         // Any state other than LoggedInVerified clears the code: setPromoCode("") stores null and
         // emits on promoCodeError before the requote.
         if (!(userState instanceof LoggedInVerified)) {
            this.setPromoCode("");
         }

         BehaviorSubject uiModelSubject = this.uiModelSubject;
         String sendAmount;
         // Amount used for the requote: the shown model's depositAmount if a model exists, else
         // the parcel's minimum amount, else c_2.z("2000", 2). For example, a login before any
         // parcel arrives takes the last branch, and requestQuote then returns without a request
         // because no parcel is held.
         if (uiModelSubject.hasValue()) {
            sendAmount = ((AdvancedCheckRateUiModel) uiModelSubject.getValue()).depositAmount;
         } else {
            AdvancedCheckRateParcel parcel = (AdvancedCheckRateParcel) this.parcelSubject.getValue();
            if (parcel != null) {
               sendAmount = parcel.getMinimumAmount();
               if (sendAmount == null) {
                  sendAmount = c_2.z("2000", 2);
               }
            } else {
               sendAmount = c_2.z("2000", 2);
            }
         }

         this.requestQuote(sendAmount);
      }
   }

   public final void setParcel(AdvancedCheckRateParcel advancedCheckRateParcel) {
      Intrinsics.checkNotNullParameter(advancedCheckRateParcel, "advancedCheckRateParcel");
      // Emitted first, because requestQuote only proceeds once parcelSubject has a value.
      this.parcelSubject.onNext(advancedCheckRateParcel);
      BehaviorSubject uiModelSubject = this.uiModelSubject;
      // If a model is already shown, the new parcel is requoted at originalDepositAmount and its
      // promo code is ignored. On first load, the parcel's promo code, if any, is set before
      // requesting at the parcel's minimum amount.
      if (uiModelSubject.hasValue()) {
         String sendAmount = ((AdvancedCheckRateUiModel) uiModelSubject.getValue()).originalDepositAmount;
         Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
         if (uiModelSubject.hasValue()) {
            this.requestQuote(sendAmount);
         }
      } else {
         String promoCode = advancedCheckRateParcel.getPromoCode();
         if (promoCode != null) {
            this.setPromoCode(promoCode);
         }

         this.requestQuote(advancedCheckRateParcel.getMinimumAmount());
      }
   }

   /** This view model as the check-rate screen's inputs (the screens built on it override with their own type). */
   public AdvancedCheckRateViewModel getInputs() {
      return this;
   }

   public ResultCallback formState() {
      // Returns the same object on every call after the first; the cast throws if the getter
      // yields something other than a ResultCallback.
      return (ResultCallback) this.formStateLazy.getValue();
   }

   public RateCallback rateState() {
      return (RateCallback) this.rateStateLazy.getValue();
   }

   public final void setPromoCode(String code) {
      Intrinsics.checkNotNullParameter(code, "code");
      // Blank input, including "" and whitespace, becomes null, and only that case emits the clear
      // event; non-blank codes are stored exactly as given.
      if (StringUtils.isBlank(code)) {
         code = null;
      }

      this.promoCode = code;
      if (code == null || code.length() == 0) {
         this.promoCodeError.onNext(UnitValue.INSTANCE);
      }
   }

   public final void requestQuote(String sendAmount) {
      Intrinsics.checkNotNullParameter(sendAmount, "sendAmount");
      // Nothing is requested for a blank amount, while no parcel is held, or when c_2.o returns
      // false for the amount.
      if (!StringUtils.isBlank(sendAmount)) {
         BehaviorSubject parcelSubject = this.parcelSubject;
         if (parcelSubject.hasValue() && c_2.o(sendAmount)) {
            AdvancedCheckRateParcel parcel = (AdvancedCheckRateParcel) parcelSubject.getValue();
            // Combines the parcel's destination with the current sendCurrency, userState and
            // promoCode; the amount is passed through c_2.A first.
            RemittanceInput input = new RemittanceInput(parcel.getDestinationId(), this.sendCurrency, c_2.A(sendAmount), null, this.userState, this.promoCode, 8);
            Single quote = this.checkRateService.execute(input);
            ViewModelUiConsumer loadingConsumer = new ViewModelUiConsumer(this, 1);
            // The kind-1 consumer runs when the quote is subscribed, and the kind-1 doFinally
            // action runs after success, error or disposal, so the two are paired on every path.
            Single quoteWithLoading = quote.doOnSubscribe(loadingConsumer);
            ViewModelClearRunnable clearAction = new ViewModelClearRunnable(this, 1);
            // Errors go to errorRelay through ErrorHandlerReference kind 3. A result goes to
            // QuotationResponseHandler along with the parcel read at request time.
            this.addDisposable(ObservableUtils.subscribe(quoteWithLoading.doFinally(clearAction), new ErrorHandlerReference(this.errorRelay, 3), new QuotationResponseHandler(this, parcel, 1)));
         }
      }
   }

   public final void updateLoadingState(boolean expand) {
      // Does nothing until a first screen model exists.
      AdvancedCheckRateUiModel uiModel = (AdvancedCheckRateUiModel) this.uiModelSubject.getValue();
      if (uiModel == null) {
         return;
      }

      BehaviorSubject rateResultSubject = this.rateResultSubject;
      boolean expanded;
      // expand true forces expanded to true; false toggles it. A missing or collapsed rate becomes
      // expanded, and an expanded one collapses.
      if (!expand) {
         CurrentDisplayRateUiModel current = (CurrentDisplayRateUiModel) rateResultSubject.getValue();
         expanded = current == null || !current.expanded;
      } else {
         expanded = true;
      }

      CurrentDisplayRateUiModel current = (CurrentDisplayRateUiModel) rateResultSubject.getValue();
      // Unlike buildUiModel, this keeps the current modifiers and changes only the expanded flag.
      rateResultSubject.onNext(app.rate.DisplayRates.of(uiModel, expanded, current != null ? current.modifiers : null));
   }

   /*
    * The rate side (RateCallback) and the names the fragments read the subjects under: _uiModel is
    * uiModelSubject, _currentDisplayRate is rateResultSubject, _error is errorRelay,
    * advancedCheckRateParcel is parcelSubject; loading is quoteSubject and the cleared promo code is
    * promoCodeError.
    */
   @Override
   public Observable uiModel() {
      return this.uiModelSubject;
   }

   @Override
   public Observable currentRate() {
      return this.rateResultSubject;
   }

   @Override
   public Observable clearPromoCodeAction() {
      return this.promoCodeError;
   }

   @Override
   public Observable loading() {
      return this.quoteSubject;
   }

   @Override
   public Observable error() {
      return this.errorRelay;
   }

   @SuppressWarnings("unchecked")
   public final BehaviorSubject<AdvancedCheckRateUiModel> get_uiModel() {
      return (BehaviorSubject<AdvancedCheckRateUiModel>) this.uiModelSubject;
   }

   @SuppressWarnings("unchecked")
   public final BehaviorSubject<CurrentDisplayRateUiModel> get_currentDisplayRate() {
      return (BehaviorSubject<CurrentDisplayRateUiModel>) this.rateResultSubject;
   }

   @SuppressWarnings("unchecked")
   public final PublishSubject<Throwable> get_error() {
      return (PublishSubject<Throwable>) this.errorRelay;
   }

   @SuppressWarnings("unchecked")
   public final BehaviorSubject<AdvancedCheckRateParcel> getAdvancedCheckRateParcel() {
      return (BehaviorSubject<AdvancedCheckRateParcel>) this.parcelSubject;
   }
   /**
    * The form's input state as the promo-code handler (FormActionHandler kind 0) reads it:
    * active once the screen's parcel (destination and currency) has arrived, the condition
    * requestQuote needs. updateSendAmount is that handler's name for requestQuote.
    */
   public final AdvancedCheckRateViewModel inputState = this;

   public final boolean isActive() {
      return this.parcelSubject.hasValue();
   }

   public final void updateSendAmount(String sendAmount) {
      requestQuote(sendAmount);
   }
}
