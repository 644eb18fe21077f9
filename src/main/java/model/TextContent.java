package model;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: a text content value. */
public final class TextContent {
    public final String content;

    public TextContent(String content) {
        this.content = content;
    }
}
