package textresult;

import java.util.List;

/** A block of recognized text: its text, its lines and the BCP 47 tag of its language. */
public final class RecognizedTextBlock {

    public final String text;
    public final List lines;
    public final String languageTag;

    public RecognizedTextBlock(String text, List lines, String languageTag) {
        this.text = text;
        this.lines = lines;
        this.languageTag = languageTag;
    }
}
