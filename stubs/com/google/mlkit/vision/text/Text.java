/*
 * Stand-in for com.google.mlkit.vision.text.Text (see InputImage): the recognised text as blocks
 * of lines of elements (words).
 */
package com.google.mlkit.vision.text;

import java.util.List;

/**
 * Holds recognised text as blocks of lines of words, keeping only their strings. Unlike ML Kit, no
 * bounding box, corner points or recognised language is kept for any part.
 */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;
        private final List<Line> lines;

        public TextBlock(String text, List<Line> lines) {
            this.text = text;
            this.lines = lines;
        }

        public String getText() {
            return text;
        }

        public synchronized List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final List<Element> elements;

        public Line(String text, List<Element> elements) {
            this.text = text;
            this.elements = elements;
        }

        public String getText() {
            return text;
        }

        public synchronized List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        public Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
