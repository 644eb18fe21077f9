// Stand-in for ML Kit text recognition (com.google.android.gms:play-services-mlkit-text-recognition
// 18.0.2), which the registry does not serve and which needs the Google Play services module on a
// device: no text is recognised here (every image gives an empty text).
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import java.util.Collections;
import java.util.concurrent.Executor;

public class TextRecognizerImpl {

    private final Executor executor;

    /** (the recognizer's native part, its executor, its font lookup, its options) */
    public TextRecognizerImpl(Object recognizer, Executor executor, Object fontLookup, Object options) {
        this.executor = executor;
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
    }

    public void close() {
    }
}
