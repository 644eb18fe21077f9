package components;

import java.util.Set;

/** The container a component factory reads its dependencies from, by class. */
public interface FragmentDataPrivacyBinding {
    Object get(Class type);

    Set getAll(Class type);

    Object providerOf(Class type);
}
