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
     * before Robolectric tears the application down. FileProvider keeps its roots (the test's data
     * directories) in a static cache of the sandbox; it is emptied, so the next test's provider reads
     * its own directories.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader sandbox = bootstrappedMethod.getDeclaringClass().getClassLoader();
            sandbox.loadClass("com.ralremex.passenger.start.AppStart").getMethod("closeAll").invoke(null);
            java.lang.reflect.Field roots = sandbox.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
            roots.setAccessible(true);
            synchronized (roots.get(null)) {
                ((java.util.Map<?, ?>) roots.get(null)).clear();
            }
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
