package applyaction;

/**
 * What a promotion-code field runs when its code is applied; it gets the code as typed.
 */
public interface ApplyActionListener {
    void onApply(String promoCode);
}
