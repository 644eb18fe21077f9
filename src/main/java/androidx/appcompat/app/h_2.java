package androidx.appcompat.app;

/*
 * Missing app-own class under an R8 name, a small holder whose callers read two fields:
 * a (an int: a field's protobuf tag for the log-event encoders, the error-correction codewords per
 * block for the QR decoder) and b (the blocks of that level). kind is the constructor's tag.
 */
public final class h_2 {

    public int a;
    public Object b;
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    public h_2(int a, Object b) {
        this.kind = 0;
        this.a = a;
        this.b = b;
    }
}
