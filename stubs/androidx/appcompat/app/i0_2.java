/*
 * Stand-in for appcompat's package-private AppCompatDelegateImpl under
 * its obfuscated name: only the members ValueHolder's menu-presenter callback reads. a0 = the
 * panel states, Q = whether the window has an action bar, q0 = whether the delegate is
 * destroyed, R() = the window callback, E = the panel-closed callback, G = closing a panel.
 * appcompat keeps these package-private, so nothing outside it can reach the real ones.
 */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class i0_2 {
    public h0_2[] a0;
    public boolean Q;
    public boolean q0;

    public Window.Callback R() {
        return null;
    }

    public void E(int featureId, h0_2 panel, Menu menu) {
    }

    public void G(h0_2 panel, boolean doCallback) {
    }
}
