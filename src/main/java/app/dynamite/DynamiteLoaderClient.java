/*
 * Marshals calls to a remote module-loader binder. Each method writes a context interface, a
 * module id string and further arguments into a parcel from obtainData, sends it with transact
 * under a method-specific code, then reads one strong binder from the reply and wraps it as an
 * ObjectHandle. The reply is recycled only after the binder has been read, because a recycled
 * parcel must not be read.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxy;
import app.parcel.ParcelUtils;
import app.remote.ObjectHandle;
import app.remote.ObjectHandleStub;

public final class DynamiteLoaderClient extends BinderProxy {
    public DynamiteLoaderClient(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final ObjectHandle createModuleContext(ObjectHandleStub context, String moduleId, int version) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        Parcel reply = transact(data, 2);
        ObjectHandle result = ObjectHandleStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Same layout as createModuleContext plus a trailing fallback interface, sent under code 8;
     * the remote side reads fields in write order, so the order must not change.
     */
    public final ObjectHandle createModuleContextWithFallback(ObjectHandleStub context, String moduleId, int version, ObjectHandleStub fallback) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        ParcelUtils.writeInterface(data, fallback);
        Parcel reply = transact(data, 8);
        ObjectHandle result = ObjectHandleStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectHandle getModuleVersion(ObjectHandleStub context, String moduleId, int version) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        Parcel reply = transact(data, 4);
        ObjectHandle result = ObjectHandleStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The boolean travels as an int, 1 for true and 0 for false, followed by the long.
     */
    public final ObjectHandle createModule(ObjectHandleStub context, String moduleId, boolean flag, long number) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(number);
        Parcel reply = transact(data, 7);
        ObjectHandle result = ObjectHandleStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
