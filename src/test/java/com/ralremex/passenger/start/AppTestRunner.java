package com.ralremex.passenger.start;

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

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // The app's own R8 outline helper org.bouncycastle.asn1.cms.a_2 (item-view inflation) takes
        // android views, so it must load in the sandbox: Bouncy Castle's asn1 package is acquired,
        // its other packages stay outside as Robolectric keeps them.
        if (builder.packagesToNotAcquire.remove("org.bouncycastle.")) {
            for (String p : new String[] {"crypto", "i18n", "iana", "internal", "jcajce", "jce", "ldap", "math", "pqc", "util", "x509"}) {
                builder.packagesToNotAcquire.add("org.bouncycastle." + p + ".");
            }
            builder.classesToNotAcquire.add("org.bouncycastle.LICENSE");
        }
        return builder.build();
    }
}
