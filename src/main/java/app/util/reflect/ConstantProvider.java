package app.util.reflect;

/**
 * R8's merged constant holder, built with a fixed number (27 in ServiceGraph). The
 * settings source holds it as its LocaleHelper and only null-checks it (getClass()).
 */
public final class ConstantProvider implements LocaleHelper, ReflectionHolder {

    public final int value;

    public ConstantProvider(int value) {
        this.value = value;
    }
}
