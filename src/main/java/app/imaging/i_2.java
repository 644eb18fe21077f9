package app.imaging;

/**
 * The decoder type R8 left under this name in the registry's
 * entries (a data class, a resource class and the decoder for that pair); it is a ResourceDecoder.
 */
public interface i_2 extends ResourceDecoder {
}
