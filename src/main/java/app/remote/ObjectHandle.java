package app.remote;

import android.os.IInterface;

/* Added: missing class, an object handed across a binder call (wrapped as a binder). */
public interface ObjectHandle extends IInterface {
}
