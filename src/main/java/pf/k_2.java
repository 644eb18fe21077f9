package pf;

/**
 * A log record type of the data-transport batch that
 * EventLogger.registerEncoders pairs with pf.d_2; callers only use it as a class key.
 */
public class k_2 {
}
