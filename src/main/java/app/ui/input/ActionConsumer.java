package app.ui.input;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * type only selects which labelled name the action is checked under. Every branch invokes the same
 * field.
 */
public final class ActionConsumer implements Consumer {
    public final int type;
    public final so.a_2 field;


    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((so.a_2) this.field, "$action");
                ((so.a_2) this.field).invoke();
                return;
            // In this case a null action is skipped without doing anything.
            case 1:
                so.a_2 function0 = (so.a_2) this.field;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter((so.a_2) this.field, "$onLoadingStart");
                ((so.a_2) this.field).invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter((so.a_2) this.field, "$onSubscribeAction");
                ((so.a_2) this.field).invoke();
                return;
        }
    }

    /**
     * The action comes before type here, which is the reverse of ResultMapper's constructor.
     */
    public ActionConsumer(so.a_2 action, int type) {
        this.type = type;
        this.field = action;
    }


}
