/*
 * Holds one value fixed at construction; a() always answers true, so b() just returns that stored
 * value.
 */
package com.google.android.gms.internal.measurement;

/** A present optional value. */
public final class d2_2 extends c2_2 {

    public final Object c;

    /**
     * Null is stored as given, so b() can return null even though a() reports true.
     */
    public d2_2(Object value) {
        this.c = value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Object b() {
        return c;
    }
}
