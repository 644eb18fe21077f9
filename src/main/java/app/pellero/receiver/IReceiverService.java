package app.pellero.receiver;

import android.os.IInterface;

/** The receiver service's binder interface ("com.facebook.ppml.receiver.IReceiverService"). */
public interface IReceiverService extends IInterface {
}
