package com.nordero;

/**
 * Text of the hidden strings. It decodes nothing: each call hands its text back as it is.
 */
public class StringDecoder {
    private final String text;

    public StringDecoder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * All three static methods return their argument unchanged, so null comes back as null.
     */
    public static String decode(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }

    public static String unwrapText(String text) {
        return text;
    }
}
