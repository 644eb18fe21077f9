package com.google.zxing.qrcode.decoder;

/**
 * The switch map ValueHolder's decoder reads a segment mode
 * through (the compiler's synthetic class for a switch over Mode): 1 numeric, 2 alphanumeric,
 * 3 byte, 4 kanji, 5 terminator, 6/7 FNC1 first/second position, 8 structured append, 9 ECI,
 * 10 Hanzi.
 */
public final class b_2 {
    public static final int[] $SwitchMap$com$google$zxing$qrcode$decoder$Mode = new int[Mode.values().length];

    static {
        int[] map = $SwitchMap$com$google$zxing$qrcode$decoder$Mode;
        map[Mode.NUMERIC.ordinal()] = 1;
        map[Mode.ALPHANUMERIC.ordinal()] = 2;
        map[Mode.BYTE.ordinal()] = 3;
        map[Mode.KANJI.ordinal()] = 4;
        map[Mode.TERMINATOR.ordinal()] = 5;
        map[Mode.FNC1_FIRST_POSITION.ordinal()] = 6;
        map[Mode.FNC1_SECOND_POSITION.ordinal()] = 7;
        map[Mode.STRUCTURED_APPEND.ordinal()] = 8;
        map[Mode.ECI.ordinal()] = 9;
        map[Mode.HANZI.ordinal()] = 10;
    }

    private b_2() {
    }
}
