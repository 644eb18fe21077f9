package decoding

/**
 * A class of the SDK-internal bucket app.ui3.ValueHolder: the
 * square grid of bits the QR decoder reads and flips by position, which is ZXing's BitMatrix.
 */
typealias BitGrid = com.google.zxing.common.BitMatrix
