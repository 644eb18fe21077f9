/*
 * Adapts a Kotlin Function0 to an RxJava Action, and the mode fixed at construction decides how a
 * null function is handled.
 */
package app.archive;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Action {
    public final int mode;
    public final Function0 action;
    public ActionRunnable(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }
    @Override
    public final void run() {
        int i = this.mode;
        Function0 function0 = this.action;
        // Mode 0 skips a null function without error, while every other mode throws on a null
        // function before invoking it.
        switch (i) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(function0, "$onFinallyAction");
                function0.invoke();
                return;
        }
    }
}
