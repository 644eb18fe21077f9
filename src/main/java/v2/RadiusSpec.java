package v2;

/**
 * The corner radius a rounded-corners transform draws with (Glide's rounded corners). The
 * second argument is the kind the callers pass; the radius keeps the first.
 */
public final class RadiusSpec {
    public final float radius;
    public final int kind;

    public RadiusSpec(int radius, int kind) {
        this.radius = radius;
        this.kind = kind;
    }
}
