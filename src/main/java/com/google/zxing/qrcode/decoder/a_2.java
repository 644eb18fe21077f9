package com.google.zxing.qrcode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

/**
 * The QR matrix parser ValueHolder's decoder drives, under its
 * obfuscated name. It hands each step on to ZXing's own BitMatrixParser (package-private, hence
 * this class in ZXing's package): a = the matrix, b/c = the version and format read so far,
 * d = whether the matrix is read mirrored; d() reads the version, c() the format, b() the
 * codewords, e() removes the data mask.
 */
public final class a_2 {
    public final BitMatrix a;
    public Version b;
    public Format c;
    public boolean d;
    private final BitMatrixParser parser;

    public a_2(BitMatrix matrix) throws FormatException {
        this.a = matrix;
        this.parser = new BitMatrixParser(matrix);
    }

    /** The format information: a = its error-correction level. */
    public static final class Format {
        public final ErrorCorrectionLevel a;

        Format(ErrorCorrectionLevel level) {
            this.a = level;
        }
    }

    public Version d() throws FormatException {
        if (b == null) {
            // Reading starts afresh (version and format forgotten) with the current mirror flag.
            parser.setMirror(d);
            b = parser.readVersion();
        }
        return b;
    }

    public Format c() throws FormatException {
        if (c == null) {
            c = new Format(parser.readFormatInformation().getErrorCorrectionLevel());
        }
        return c;
    }

    public byte[] b() throws FormatException {
        return parser.readCodewords();
    }

    public void e() {
        parser.remask();
    }
}
