/*
 * Stand-in for appcompat's package-private
 * AppCompatDelegateImpl.PanelFeatureState under its obfuscated name: a = the panel's feature id,
 * h = the panel's menu (the members ValueHolder's menu-presenter callback reads).
 */
package androidx.appcompat.app;

import androidx.appcompat.view.menu.MenuBuilder;

public class h0_2 {
    public int a;
    public MenuBuilder h;
}
