/*
 * Proxies the second loader interface: both methods write context, module id, version and an extra
 * interface in that order, read one binder back as an ObjectHandle, and recycle the reply
 * afterwards.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxy;
import app.parcel.ParcelUtils;
import app.remote.ObjectHandle;
import app.remote.ObjectHandleStub;

public final class DynamiteLoaderV2Client extends BinderProxy {
    public DynamiteLoaderV2Client(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final ObjectHandle createModuleContextV2(ObjectHandleStub context, String moduleId, int version, ObjectHandleStub extra) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        ParcelUtils.writeInterface(data, extra);
        Parcel reply = transact(data, 2);
        ObjectHandle result = ObjectHandleStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Parcel layout identical to createModuleContextV2; only the transaction code differs, 3
     * instead of 2, so the remote side tells the two operations apart by code alone.
     */
    public final ObjectHandle createModuleContextWithVersion(ObjectHandleStub context, String moduleId, int version, ObjectHandleStub extra) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, context);
        data.writeString(moduleId);
        data.writeInt(version);
        ParcelUtils.writeInterface(data, extra);
        Parcel reply = transact(data, 3);
        ObjectHandle result = ObjectHandleStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
