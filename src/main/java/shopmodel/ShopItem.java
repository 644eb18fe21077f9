package shopmodel;

import kotlin.Pair;

/**
 * A shop list item as SwitchClickListener's last kind reads it: its key is the range the
 * click reports (sent as an average-monthly-income field, as the income option rows do).
 * Nothing in the app builds one.
 */
public final class ShopItem {
    public final Pair<Integer, Integer> key;

    public ShopItem(Pair<Integer, Integer> key) {
        this.key = key;
    }

    public final Pair<Integer, Integer> getKey() {
        return key;
    }
}
