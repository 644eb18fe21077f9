package com.ralremex.passenger.start;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner for tests that start the app: the app has classes of its own in the kotlin
 * packages (kotlin.jvm.internal, kotlin.collections) that call the Android framework, so those
 * packages are loaded in the sandbox with the framework instead of being left to the outer class
 * loader; the host gets the device's key store (HostKeyStore).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        HostKeyStore.install();
    }

    /**
     * A test ends by closing the activities it started (AppStart.closeAll, in the test's sandbox),
     * before Robolectric tears the application down.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("com.ralremex.passenger.start.AppStart").getMethod("closeAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // the app's own org.bouncycastle.asn1.cms.a_2 (a view helper) must load beside the framework too
        builder.packagesToNotAcquire.removeIf(p -> p.startsWith("org.bouncycastle"));
        return builder.build();
    }
}
