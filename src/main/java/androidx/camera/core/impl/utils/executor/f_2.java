package androidx.camera.core.impl.utils.executor;

import androidx.camera.core.g0;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Added (not in the first commit): the app's helper bucket that R8 merged under this name (see
 * obfuscated-names.md), with the member every API call goes through: l wraps an HTTP failure that
 * carries a response in ApiHttpException (g0 kind 7), which the use cases' error mappers look for.
 */
public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Single l(Single single) {
        return single.onErrorResumeNext((Function) new g0(7));
    }
}
