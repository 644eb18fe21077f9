package shop;

/**
 * The shop list row's view type, as SwitchClickListener's last kind reads it.
 */
public final class PayUShopItemViewHolder {
    public static final int viewType = 0;
}
