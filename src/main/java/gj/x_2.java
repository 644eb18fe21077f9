package gj;

/** One named file of a crash report: its file name and contents. */
public final class x_2 {
    public final String a;
    public final byte[] b;

    public x_2(String filename, byte[] contents) {
        this.a = filename;
        this.b = contents;
    }
}
