package components;

import inject.ServiceProvider;

/**
 * A container of services looked up by class, as coroutines.AppUtils
 * implements it: getService/getServices read the provider that getProvider/getSetProvider return.
 */
public interface ServiceContainer {
    Object getService(Class serviceClass);

    java.util.Set getServices(Class serviceClass);

    ServiceProvider getProvider(Class serviceClass);

    ServiceProvider getSetProvider(Class serviceClass);
}
