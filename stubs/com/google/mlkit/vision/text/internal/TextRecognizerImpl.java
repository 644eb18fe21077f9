/*
 * Stand-in for com.google.mlkit.vision.text.internal.TextRecognizerImpl (see
 * com.google.mlkit.vision.common.InputImage). There is no on-device model here: the recognizer
 * returns the text lines that the test gave for the image (setTextLines); with none given it
 * recognises no text.
 */
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TextRecognizerImpl implements TextRecognizer {
    private static volatile List<String> textLines = Collections.emptyList();

    /** The lines printed on the next images the recognizer is given (test data). */
    public static void setTextLines(String... lines) {
        textLines = Arrays.asList(lines);
    }

    @Override
    public Task<Text> process(InputImage image) {
        return Tasks.forResult(ofLines(textLines));
    }

    @Override
    public void close() {
    }

    /** One block per line given, each line split into its words. */
    private static Text ofLines(List<String> lines) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (String line : lines) {
            List<Text.Element> elements = new ArrayList<>();
            for (String word : line.trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    elements.add(new Text.Element(word));
                }
            }
            blocks.add(new Text.TextBlock(line, Collections.singletonList(new Text.Line(line, elements))));
        }
        return new Text(String.join("\n", lines), blocks);
    }
}
