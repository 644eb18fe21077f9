/*
 * Picks built-in converters for raw body types: any RequestBody subtype for requests, and
 * ResponseBody, Void or Unit for responses. For ResponseBody, the StreamResponse annotation
 * chooses between two converters. A null return means the type is not handled here.
 */
package app.subscription.cancel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import annotations.StreamResponse;

import app.analytics2.SelectPayoutFactory;
import app.analytics2.ServiceBridge;
import app.device.helpers.DeviceHelper;
import app.util.reflect.TypeUtils;

import conversion.UnitConverters;

import kotlin.Unit;

import support.VoidConverters;

public final class RequestResponseConverterFactory extends ConverterFactory {
    /**
     * Starts true and is cleared if referencing Unit fails to link, after which later calls skip
     * the Unit check.
     */
    public boolean kotlinAvailable = true;

    @Override
    public final Converter getRequestBodyConverter(Type type, Annotation[] annotationArr) {
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return SelectPayoutFactory.requestBodyConverter;
        }
        return null;
    }

    @Override
    public final Converter getResponseBodyConverter(Type type, Annotation[] annotationArr, ApiClient client) {
        // This is an identity comparison, so only ResponseBody itself matches, unlike the subtype
        // check used for requests.
        if (type == ResponseBody.class) {
            return TypeUtils.isAnnotationPresent(annotationArr, StreamResponse.class) ? ServiceBridge.adapterBridge : DeviceHelper.instanceStatus;
        }
        if (type == Void.class) {
            return VoidConverters.INSTANCE;
        }
        if (this.kotlinAvailable) {
            try {
                if (type == Unit.class) {
                    return UnitConverters.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                // The Unit class is not available at runtime; stop checking for it.
                this.kotlinAvailable = false;
            }
        }
        return null;
    }
}
