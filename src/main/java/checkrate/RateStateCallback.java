package checkrate;

/** The rate side of the home view model, as its rateState() hands it out: the check-rate rate side. */
public interface RateStateCallback extends RateCallback {
}
