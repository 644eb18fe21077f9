package app.remote;

import android.os.IInterface;

/* An object handed across a binder call (wrapped as a binder). */
public interface ObjectHandle extends IInterface {
}
