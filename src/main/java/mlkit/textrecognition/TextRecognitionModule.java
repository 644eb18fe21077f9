/*
 * Describes the text recognition module backed by one executor and picks its module name by
 * whether the Latin module is present locally. Presence is looked up through ModuleVersions and
 * then cached, while equality and hashing depend on the executor alone.
 */
package mlkit.textrecognition;

import com.google.mlkit.common.sdkinternal.f_2;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.dynamite.ModuleVersions;

import app.ui3.ValueHolder;

import recognizer.RecognizerOptions;

import app.ui2.ViewUtilsKt;

public final class TextRecognitionModule implements RecognizerOptions {
    public static final TextRecognitionModule DEFAULT;
    public final Executor executor;
    public final AtomicReference cachedResult = new AtomicReference();

    static {
        ValueHolder valueHolder = new ValueHolder(23, 0);
        DEFAULT = new TextRecognitionModule((Executor) valueHolder.value);
    }

    public TextRecognitionModule(Executor executor) {
        this.executor = executor;
    }

    // Caches whether the Latin text module is available locally.
    public final boolean isLatinLoaded() {
        AtomicReference atomicReference = this.cachedResult;
        // An empty reference means not yet checked; concurrent first calls may each query before
        // either one stores a result.
        if (atomicReference.get() != null) {
            return (Boolean) atomicReference.get();
        }
        boolean z = ModuleVersions.getLocalVersion(f_2.c().b(), "com.google.mlkit.dynamite.text.latin") > 0;
        atomicReference.set(Boolean.valueOf(z));
        return z;
    }

    public final String getModuleName() {
        // The Play Services name is chosen when the Latin module is absent, and text-recognition
        // when it is present.
        return (true != isLatinLoaded() ? "play-services-mlkit-text-recognition" : "text-recognition");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof TextRecognitionModule)) {
                return false;
            }
            if (!ViewUtilsKt.equalsNullSafe(this.executor, ((TextRecognitionModule) obj).executor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With one element this is 31 plus the executor's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.executor});
    }
}
