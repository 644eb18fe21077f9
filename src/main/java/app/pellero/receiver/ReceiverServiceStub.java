/*
 * Abstract Binder base for IReceiverService; asInterface returns the in-process implementation
 * registered under the descriptor string if there is one, or else wraps the given binder in
 * ReceiverServiceProxy.
 */
package app.pellero.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {
    public static IReceiverService asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        return localInterface != null && (localInterface instanceof IReceiverService) ? (IReceiverService) localInterface : new ReceiverServiceProxy(binder);
    }
}
