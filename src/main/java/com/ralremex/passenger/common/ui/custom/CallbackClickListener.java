/*
 * Runs a stored no-argument Kotlin callback when a view is clicked. The mode given at construction
 * picks a branch of the switch in onClick, but every branch ends the same way: the callback is
 * invoked when it is non-null, and the click does nothing when it is null. Modes 0 to 4 have their
 * own case and any other value falls to the default case, so every mode gives the same visible
 * behaviour.
 */
package com.ralremex.passenger.common.ui.custom;

import android.view.View;

import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;

public final class CallbackClickListener implements View.OnClickListener {
    /**
     * Only selects the switch branch in onClick; any int is accepted, and values outside 0 to 4 go
     * to the default case.
     */
    public final int mode;
    /**
     * May be null; each branch checks for null before invoking, so a listener built with a null
     * callback makes clicks a no-op.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackClickListener(kotlin.jvm.functions.Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int unset = AppToolbar.unset;
                kotlin.jvm.functions.Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                int unset2 = AppToolbar.unset;
                kotlin.jvm.functions.Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 2:
                int unset3 = AppToolbar.unset;
                kotlin.jvm.functions.Function0 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                    break;
                }
                break;
            case 3:
                int unset4 = AppToolbar.unset;
                kotlin.jvm.functions.Function0 function04 = this.callback;
                if (function04 != null) {
                    function04.invoke();
                    break;
                }
                break;
            case 4:
                int initial = BottomSheetQuotationView.initialValue;
                kotlin.jvm.functions.Function0 function05 = this.callback;
                if (function05 != null) {
                    function05.invoke();
                    break;
                }
                break;
            default:
                int initial2 = BottomSheetQuotationView.initialValue;
                kotlin.jvm.functions.Function0 function06 = this.callback;
                if (function06 != null) {
                    function06.invoke();
                    break;
                }
                break;
        }
    }
}
