package pf;

/**
 * Added (no first-commit file): a log record type of the data-transport batch that
 * EventLogger.registerEncoders pairs with pf.f_2; callers only use it as a class key.
 */
public class s_2 {
}
