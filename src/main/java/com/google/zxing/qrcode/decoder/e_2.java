package com.google.zxing.qrcode.decoder;

/**
 * The metadata ValueHolder's decoder attaches to a result read
 * from the mirrored matrix, under its obfuscated name: ZXing's QRCodeDecoderMetaData(mirrored)
 * (its constructor is package-private, hence this class in ZXing's package).
 */
public final class e_2 {
    public final QRCodeDecoderMetaData metaData = new QRCodeDecoderMetaData(true);

    public boolean isMirrored() {
        return metaData.isMirrored();
    }
}
