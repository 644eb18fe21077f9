/*
 * Encodes a container by handing each element, in order, to a single element encoder together with
 * the same builder. kind 0 treats the value as an Iterable. Any other kind treats it as an array
 * read through java.lang.reflect.Array, which boxes primitive elements. A null value writes
 * nothing.
 */
package app.subscription.cancel;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class CollectionOrArrayEncoder extends com.google.android.material.slider.a_2 {
    public final com.google.android.material.slider.a_2 elementEncoder;
    public final int kind;

    public CollectionOrArrayEncoder(com.google.android.material.slider.a_2 elementEncoder, int kind) {
        this.kind = kind;
        this.elementEncoder = elementEncoder;
    }

    @Override
    public final void b(RequestAssembler builder, Object obj) {
        com.google.android.material.slider.a_2 encoder = this.elementEncoder;
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        encoder.b(builder, it.next());
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength throws IllegalArgumentException when obj is not an array, so
                    // kind must match the value actually passed.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        encoder.b(builder, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
