package correction;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/** A class of the SDK-internal bucket app.ui3.ValueHolder: corrects the codewords in place with ZXing's ReedSolomonDecoder over the field. */
public final class ReedSolomonCorrector {
    private final ReedSolomonDecoder decoder;

    public ReedSolomonCorrector(GenericGF field) {
        this.decoder = new ReedSolomonDecoder(field);
    }

    public void correct(int ecCodewords, int[] codewords) throws ReedSolomonException {
        decoder.decode(codewords, ecCodewords);
    }
}
