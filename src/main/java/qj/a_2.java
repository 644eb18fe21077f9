package qj;

/**
 * The encoder configuration a registrar registers its encoders into
 * (EventLogger.registerEncoders casts it to the builder rj.e_2).
 */
public interface a_2 {
}
