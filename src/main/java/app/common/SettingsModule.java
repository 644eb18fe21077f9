package app.common;

/**
 * A Dagger module instance that app.di.AppComponent's constructor takes (its settings modules, merged by R8 into one
 * class): it holds no state, and Hilt_RalreMexApplication creates one for each place in the constructor.
 */
public final class SettingsModule {
}
