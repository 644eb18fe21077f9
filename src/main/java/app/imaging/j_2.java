package app.imaging;

/**
 * The encoder type R8 left under this name in the registry's
 * entries (a data class and the encoder that writes it); it is a FileEncoder.
 */
public interface j_2 extends FileEncoder {
}
