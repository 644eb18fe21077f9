package checkrate;

/* The rate side of the check-rate view model, as rateState() hands it out. */
public interface RateCallback {
}
