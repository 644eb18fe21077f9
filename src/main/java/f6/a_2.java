package f6;

/** A type that registers its payload encoders (a marker; callers name no member of it). */
public interface a_2 {
}
