/*
 * Key whose digest input is the bytes of the wrapped object's toString, while equality and hash
 * code come from the object itself.
 */
package keys;

import androidx.annotation.NonNull;

import com.google.android.play.core.appupdate.m_2;

import app.imaging.Charsets;

import java.security.MessageDigest;

/**
 * A simple {@link Charsets} based on {@link Object#toString()}.
 */
public final class ObjectKey implements Charsets {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // The wrapped object is passed to this check before it is stored.
        m_2.b(object);
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Two objects with the same toString feed the same bytes to the digest even when equals
        // says they differ. CHARSET comes from the Charsets interface.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Defers to the wrapped object, as equals does, so equal keys have equal hashes.
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
