/*
 * Serves two roles from one stateless class: as a ValueSupplier, get returns a boolean flag after
 * the flag defaults are touched, and as an InstanceFactory, create passes its binding to
 * AbtRegistrar's component lambda. INSTANCE and ALT_INSTANCE are separate objects that behave the
 * same.
 */
package component;

import components.FragmentDataPrivacyBinding;
import components.InstanceFactory;

import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.firebase.abt.component.AbtRegistrar;

import java.util.List;

import flags.FlagDefaults;
import flags.ValueSupplier;

public final class AbtComponentFactory implements InstanceFactory, ValueSupplier {
    public static final AbtComponentFactory INSTANCE = new AbtComponentFactory();
    public static final AbtComponentFactory ALT_INSTANCE = new AbtComponentFactory();

    @Override
    public Object get() {
        // Touches the flag defaults before the flag value is read.
        List list = FlagDefaults.entries;
        ((e7_2) c7_2.b.a()).getClass();
        return Boolean.valueOf(((Boolean) e7_2.a.b()).booleanValue());
    }

    @Override
    public Object create(FragmentDataPrivacyBinding fragmentDataPrivacyBinding) {
        return AbtRegistrar._lambda$getComponents$0(fragmentDataPrivacyBinding);
    }
}
