package app.util.reflect;

/**
 * Added (not in the first commit): the base exception.TaggedValue extends; its only caller uses the
 * no-argument constructor and reads nothing of it.
 */
public abstract class ValueBase {
}
