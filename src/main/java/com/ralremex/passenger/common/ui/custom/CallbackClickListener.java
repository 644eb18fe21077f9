package com.ralremex.passenger.common.ui.custom;

import android.view.View;

import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;

/**
 * Click listener that runs an optional callback. All six modes do the same thing, and a null
 * callback makes the click a no-op.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int mode;
    public final so.a_2 callback;

    public CallbackClickListener(so.a_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Modes 0 to 3 read AppToolbar.unset, and 4 and above read
                // BottomSheetQuotationView.initialValue. Neither value affects the callback call.
                int unset = AppToolbar.unset;
                so.a_2 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                int unset2 = AppToolbar.unset;
                so.a_2 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 2:
                int unset3 = AppToolbar.unset;
                so.a_2 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                    break;
                }
                break;
            case 3:
                int unset4 = AppToolbar.unset;
                so.a_2 function04 = this.callback;
                if (function04 != null) {
                    function04.invoke();
                    break;
                }
                break;
            case 4:
                int initial = BottomSheetQuotationView.initialValue;
                so.a_2 function05 = this.callback;
                if (function05 != null) {
                    function05.invoke();
                    break;
                }
                break;
            default:
                int initial2 = BottomSheetQuotationView.initialValue;
                so.a_2 function06 = this.callback;
                if (function06 != null) {
                    function06.invoke();
                    break;
                }
                break;
        }
    }
}
