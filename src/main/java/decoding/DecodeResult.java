package decoding;

import java.util.List;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the decoded content of a QR code (in the manner of ZXing's DecoderResult). */
public final class DecodeResult {
    public final byte[] rawBytes;
    public final String text;
    public final List<byte[]> byteSegments;
    public final String ecLevel;
    public final int structuredAppendSequenceNumber;
    public final int structuredAppendParity;
    public Object metadata;

    public DecodeResult(byte[] rawBytes, String text, List<byte[]> byteSegments, String ecLevel,
                        int structuredAppendSequenceNumber, int structuredAppendParity) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
        this.structuredAppendSequenceNumber = structuredAppendSequenceNumber;
        this.structuredAppendParity = structuredAppendParity;
    }
}
