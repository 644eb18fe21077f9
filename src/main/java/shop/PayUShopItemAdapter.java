package shop;

import kotlin.jvm.functions.Function1;

/**
 * The shop list's adapter as SwitchClickListener's last kind reads it: only the row-click
 * listener. Nothing in the app builds one.
 */
public final class PayUShopItemAdapter {
    public Function1 onItemClick;
}
