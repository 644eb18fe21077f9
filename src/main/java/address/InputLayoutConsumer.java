/*
 * Writes each emitted String into one text input layout.
 */
package address;

import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;

import io.reactivex.rxjava3.functions.Consumer;

public final class InputLayoutConsumer implements Consumer {
    public final int variant;
    public final AppEditTextInputLayout inputLayout;

    public InputLayoutConsumer(AppEditTextInputLayout appEditTextInputLayout, int i) {
        this.variant = i;
        this.inputLayout = appEditTextInputLayout;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        AppEditTextInputLayout appEditTextInputLayout = this.inputLayout;
        switch (i) {
            default:
                // Expects String emissions; any other type throws ClassCastException here.
                appEditTextInputLayout.setInput((String) obj);
                return;
        }
    }
}
