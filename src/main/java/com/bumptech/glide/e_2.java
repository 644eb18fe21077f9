package com.bumptech.glide;

import android.content.Context;

import java.lang.reflect.Method;

import retrofit2.HttpException;

/**
 * The app's error helpers (R8 merged them into one class under this name; it is not part of
 * Glide): the text of an error for a toast, and the check for errors that end the session.
 */
public final class e_2 {

    private static final int HTTP_UNAUTHORIZED = 401;

    private e_2() {
    }

    /**
     * The text to show for an error: the readable message an app error carries, else its string
     * resource, else the generic error text.
     */
    public static String p(Context context, Throwable error) {
        String readable = (String) call(error, "getReadableMessage");
        if (readable != null && !readable.trim().isEmpty()) {
            return readable;
        }
        Object res = call(error, "getReadableMessageRes");
        if (res instanceof Integer && (Integer) res != 0) {
            return context.getString((Integer) res);
        }
        int generic = context.getResources().getIdentifier("error_generic", "string", context.getPackageName());
        if (generic != 0) {
            return context.getString(generic);
        }
        String message = error == null ? null : error.getLocalizedMessage();
        return message == null ? "" : message;
    }

    /**
     * Whether the error means the session has ended (HTTP 401 somewhere in its causes): the app
     * handles those in one place, so the streams that meet one wait instead of failing.
     */
    public static boolean h(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof HttpException && ((HttpException) t).code() == HTTP_UNAUTHORIZED) {
                return true;
            }
        }
        return false;
    }

    /** The readable message / message resource of an app error (AppError and its kinds), if the error has one. */
    private static Object call(Throwable error, String getter) {
        if (error == null) {
            return null;
        }
        try {
            Method method = error.getClass().getMethod(getter);
            return method.invoke(error);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
