package galois;

import com.google.zxing.common.reedsolomon.GenericGF;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: the Galois field of QR codes (ZXing's GenericGF.QR_CODE_FIELD_256). */
public final class GaloisField {
    public static final GenericGF QR_FIELD = GenericGF.QR_CODE_FIELD_256;

    private GaloisField() {
    }
}
