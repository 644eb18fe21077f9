/*
 * Provides two stateless, interchangeable singletons that act as a flag value source, returning
 * the static G flag of h5_2 as a long, and as a component factory. create fetches an a_2 from the
 * dependency container and wraps it in a new b_2 together with the argument 0, so the container
 * must already be able to supply an a_2 when this runs.
 */
package app.mlkit.registry;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.h5_2;

import components.DependencyContainer;
import components.InstanceFactory;

import flags.FlagDefaults;
import flags.FlagValueSource;

import java.util.List;

public final class SharedComponentFactory implements InstanceFactory, FlagValueSource {

    public static final SharedComponentFactory flagSource = new SharedComponentFactory();
    public static final SharedComponentFactory componentFactory = new SharedComponentFactory();

    @Override
    public Object getFlagValue() {
        // Reading the defaults makes sure they are initialized before the flag is read.
        List sources = FlagDefaults.entries;
        ((h5_2) f5_2.b.a()).getClass();
        return ((Long) h5_2.G.b()).longValue();
    }

    @Override
    public Object create(DependencyContainer container) {
        // In this package CleanerComponent.create is a factory that returns an a_2; each call here
        // builds a fresh b_2 around whatever instance the container supplies.
        return new com.google.mlkit.common.sdkinternal.b_2(
                (com.google.mlkit.common.sdkinternal.a_2) container.get(com.google.mlkit.common.sdkinternal.a_2.class),
                0
        );
    }
}
