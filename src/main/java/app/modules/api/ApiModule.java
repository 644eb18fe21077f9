package app.modules.api;

/**
 * A Dagger module instance that app.di.AppComponent's constructor takes (its device (JSON converter) modules, merged by R8 into one
 * class): it holds no state, and Hilt_RalreMexApplication creates one for each place in the constructor.
 */
public final class ApiModule {
}
