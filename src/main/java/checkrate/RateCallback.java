package checkrate;

import io.reactivex.rxjava3.core.Observable;

/* The rate side of the check-rate view model, as rateState() hands it out. */
public interface RateCallback {

    /** The latest quotation as a UI model. */
    Observable uiModel();

    /** The rate shown under the form, with its expanded flag and modifiers. */
    Observable currentRate();

    /** Emits when the promo code is cleared. */
    Observable clearPromoCodeAction();

    /** True while a quotation is requested. */
    Observable loading();

    /** Errors of the quotation requests. */
    Observable error();
}
