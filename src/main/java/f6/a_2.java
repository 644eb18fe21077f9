package f6;

/** Added (not in the first commit): a type that registers its payload encoders (a marker; callers name no member of it). */
public interface a_2 {
}
