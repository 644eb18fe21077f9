package com.google.android.gms.internal.mlkit_common;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;

import app.payout2.PayoutMethodBottomSheetUiModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's context and view helpers (R8 merged them into one class under this name; they are not
 * part of ML Kit): hide the keyboard, open links, rate text, the hosts of the bottom navigation's
 * graphs and saving bitmaps.
 */
public final class q_2 {

    /** CameraX's surface rotation to degrees (CameraOrientationUtil.surfaceRotationToDegrees). */
    public static int G(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }

    /** Throws IllegalStateException with the message when called on the main thread (Preconditions.checkNotMainThread). */
    public static void i(String message) {
        if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }


    private q_2() {
    }

    /** Hides the soft keyboard shown for the view. */
    public static void u(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Opens the link (a web page, a tel: or mailto: link) in the app that handles it. */
    public static void C(Context context, String url) {
        E(context, Uri.parse(url));
    }

    /** Opens the web page in the browser. */
    public static void D(Context context, String url) {
        E(context, Uri.parse(url));
    }

    /** Opens the uri in the app that views it. */
    public static void E(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The rate line: "1 sendCurrency = rate receiveCurrency". */
    public static String a(Context context, String fromCurrency, String rate, String toCurrency) {
        return "1 " + fromCurrency + " = " + rate + " " + toCurrency;
    }

    /**
     * The host of a bottom navigation tab's graph: the one already added under the tag, else a new
     * NavHostFragment for the graph added to the main container under the tag.
     */
    public static NavHostFragment B(FragmentManager fragmentManager, String fragmentTag, int navGraphId) {
        NavHostFragment existing = (NavHostFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (existing != null) {
            return existing;
        }
        NavHostFragment navHostFragment = NavHostFragment.create(navGraphId);
        fragmentManager.beginTransaction()
                .add(R.id.fcvMainContainer, navHostFragment, fragmentTag)
                // The caller attaches the selected tab's host, so the container holds
                // that host's NavController (a host detached after its view was made clears it).
                .detach(navHostFragment)
                .commitNow();
        return navHostFragment;
    }

    /** Writes the bitmap into the file of that name in the directory (created when missing) and returns the file. */
    public static File M(Bitmap bitmap, File directory, String fileName, Bitmap.CompressFormat format, int quality) throws IOException {
        if (directory == null) {
            throw new IOException("No directory to write " + fileName);
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
        }
        return file;
    }

    /** Saves the bitmap as a PNG picture in the device's Pictures and returns its uri (null when it cannot be written). */
    public static Uri F(Context context, Bitmap bitmap, String fileName) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out == null) {
                        return null;
                    }
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return uri;
            }
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            return Uri.fromFile(M(bitmap, directory, fileName, Bitmap.CompressFormat.PNG, 100));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A value that must not be null (Preconditions.checkNotNull); returns it. */
    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** The payout method of the check-rate model as the payout-method sheet shows it (first in order). */
    public static PayoutMethodBottomSheetUiModel I(PayoutMethodUiModel uiModel) {
        return new PayoutMethodBottomSheetUiModel(uiModel.destinationId, uiModel.currency, uiModel.timeToMoney,
                uiModel.timeToMoneyUnit, uiModel.payoutMethod, 0);
    }

    /** The payout methods as the payout-method sheet lists them, in the order given. */
    public static List<PayoutMethodBottomSheetUiModel> J(List<PayoutMethodUiModel> uiModels) {
        List<PayoutMethodBottomSheetUiModel> result = new ArrayList<>(uiModels.size());
        for (int index = 0; index < uiModels.size(); index++) {
            PayoutMethodUiModel uiModel = uiModels.get(index);
            result.add(new PayoutMethodBottomSheetUiModel(uiModel.destinationId, uiModel.currency, uiModel.timeToMoney,
                    uiModel.timeToMoneyUnit, uiModel.payoutMethod, index));
        }
        return result;
    }

    /** Logs an error of the camera code (CameraX's Logger.e): the tag, the message and the cause, if any. */
    public static void q(Throwable cause, String tag, String message) {
        android.util.Log.e(tag, message, cause);
    }
}
