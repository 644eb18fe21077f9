package decoding;

/** Added: a class of the SDK-internal bucket app.ui3.ValueHolder that the first commit lacks: a square grid of bits, read and flipped by position (in the manner of ZXing's BitMatrix). */
public final class BitGrid {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void flip(int x, int y) {
        bits[y * width + x] = !bits[y * width + x];
    }
}
