package app.subscription.cancel;

/** Converts one value into another (the body converters the converter factories hand out). */
public interface Converter {

    Object apply(Object value);
}
