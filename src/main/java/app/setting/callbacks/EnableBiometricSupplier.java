/*
 * A Function whose get returns BiometricToggleState.ENABLE on every call and holds no state.
 */
package app.setting.callbacks;

import com.ralremex.passenger.ui.main.more.setting.data.BiometricToggleState;

import provider.Function;

public final class EnableBiometricSupplier implements Function {
    @Override
    public final Object get() {
        return BiometricToggleState.ENABLE;
    }
}
