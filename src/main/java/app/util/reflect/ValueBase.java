package app.util.reflect;

/**
 * The base exception.TaggedValue extends; its only caller uses the
 * no-argument constructor and reads nothing of it.
 */
public abstract class ValueBase {
}
