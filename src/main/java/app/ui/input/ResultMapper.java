/*
 * Adapts a Kotlin one-argument function to an RxJava Function. The integer type chosen at
 * construction decides how the call is wrapped and what its result is cast to. Every type
 * null-checks the function, and all but type 0 also check the incoming value.
 */
package app.ui.input;

import androidx.camera.core.g0;

import app.auth.session.ImageFile;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper implements Function {
    public final int type;
    public final Function1 callback;


    public final Object apply(Object obj) {
        switch (this.type) {
            // Returns a Single built from a callable that receives the function and the value. Any
            // error it raises is replaced by the value from the g0(6) handler.
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$onNext");
                com.airbnb.lottie.f_2 emitterSource = new com.airbnb.lottie.f_2(this.callback, 2, obj);
                Single single = Single.fromCallable(emitterSource);
                g0 handler = new g0(6);
                return single.onErrorReturn(handler);
            // Types 1 to 3 call the function at once and cast its result to SingleSource,
            // CompletableSource or Publisher respectively, the shapes the flatMap variants of
            // RxJava take. A result of another class fails with ClassCastException.
            case 1:
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$mapper");
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                return (SingleSource) function1.invoke(obj);
            case 2:
                Function1 function1_1 = this.callback;
                Intrinsics.checkNotNullParameter(function1_1, "$mapper");
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                return (CompletableSource) function1_1.invoke(obj);
            case 3:
                Function1 function1_2 = this.callback;
                Intrinsics.checkNotNullParameter(function1_2, "$mapper");
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                return (org.reactivestreams.Publisher) function1_2.invoke(obj);
            // Any type above 3 casts the result to ImageFile.
            default:
                Function1 function1_3 = this.callback;
                Intrinsics.checkNotNullParameter(function1_3, "$getUserState");
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                return (ImageFile) function1_3.invoke(obj);
        }
    }

    public ResultMapper(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }


}
