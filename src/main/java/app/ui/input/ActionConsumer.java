/*
 * Adapts a Kotlin no-argument function to an RxJava Consumer that ignores the consumed value and
 * calls the function. The type chosen at construction changes only null handling: type 1 skips a
 * null function, and every other type checks it and throws on null.
 */
package app.ui.input;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final int type;
    public final kotlin.jvm.functions.Function0 field;


    public final void accept(Object obj) {
        // The parameter names passed to the null checks differ per type, but the call made is the
        // same.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.field, "$action");
                this.field.invoke();
                return;
            case 1:
                kotlin.jvm.functions.Function0 function0 = this.field;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.field, "$onLoadingStart");
                this.field.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.field, "$onSubscribeAction");
                this.field.invoke();
                return;
        }
    }

    public ActionConsumer(kotlin.jvm.functions.Function0 action, int type) {
        this.type = type;
        this.field = action;
    }


}
