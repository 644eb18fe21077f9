/*
 * Static helpers shared by fragments: name validation, child-view lookup, bank icons, intents for
 * settings, email, dialing, sharing and media scans, results passed between Navigation back stack
 * entries through SavedStateHandle, a tag-keyed loading dialog, amount parsing and JSON output.
 * findEntry, readTableEntry, createTable and writeTableEntry make up chained hash buckets: a table
 * of 1-based entry links (0 means empty) held in the smallest array type that fits, where each int
 * in entries holds the upper hash bits plus the next link in its low mask bits.
 */
package app.ui.input;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.net.UriKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseFragment;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import format.AmountFormatter;

import imaging.ImageRequests;

import logging.Log2;
import logging.LoggerRegistry;

import navhost.NavHostLookup;

import kotlin.text.StringsKt;
import strings.StringOps;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ViewFragmentUtilsKt {
    /**
     * Only the plain space is counted and checked at the ends, so tabs pass those checks, and an
     * empty string passes every check. "Ann Marie Lee" is valid, "A B C D" fails with three
     * spaces, " Ann" fails on its leading space, and "R2" fails on its digit.
     */
    public static final boolean isValidName(String str) {
        Character firstChar = StringsKt.firstOrNull(str);
        Character space = ' ';
        boolean noLeadingSpace = !(firstChar != null && firstChar.equals(space));
        Character lastChar = StringsKt.lastOrNull(str);
        boolean noTrailingSpace = !(lastChar != null && lastChar.equals(space));
        int spaceCount = 0;
        for (int index = 0; index < str.length(); index++) {
            if (str.charAt(index) == ' ') {
                spaceCount++;
            }
        }
        boolean fewSpaces = spaceCount <= 2;
        // No character may be a symbol, one of the disallowed marks, or a digit.
        for (int index = 0; index < str.length(); index++) {
            // Java's \w is ASCII [a-zA-Z_0-9] here, so this loop rejects all but ASCII letters,
            // digits, underscore and whitespace, which means accented and non-Latin letters fail
            // too; the next two loops reject underscores and digits.
            Pattern pattern = Pattern.compile("[^\\w\\s]+");
            if (pattern.matcher(String.valueOf(str.charAt(index))).matches()) {
                return false;
            }
        }
        for (int index = 0; index < str.length(); index++) {
            Pattern pattern = Pattern.compile("^[\\_\u03c0\"]*$");
            if (pattern.matcher(String.valueOf(str.charAt(index))).matches()) {
                return false;
            }
        }
        for (int index = 0; index < str.length(); index++) {
            Pattern pattern = Pattern.compile("^[0-9]*$");
            if (pattern.matcher(String.valueOf(str.charAt(index))).matches()) {
                return false;
            }
        }
        return noLeadingSpace && noTrailingSpace && fewSpaces;
    }

    /**
     * Searches only the children of a ViewGroup, each through its own findViewById, which also
     * checks that child itself, and returns the first hit in child order; the view passed in is
     * never matched, and a non-ViewGroup yields null.
     */
    public static View findViewByIdRecursive(int id, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View findViewById = viewGroup.getChildAt(index).findViewById(id);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    // The same lookup under the name the adapters and bindings call (ViewBindings.findChildViewById).
    public static View findChildViewById(int id, View view) {
        return findViewByIdRecursive(id, view);
    }

    public static final int getBankIconRes(String str) {
        int iconRes;
        // Exact, case-sensitive match on the two codes; any other value, null included, gets
        // ic_bank_circle.
        if (str == null || !kotlin.jvm.internal.Intrinsics.areEqual(str, "scb")) {
            if (str == null || !kotlin.jvm.internal.Intrinsics.areEqual(str, "kbank")) {
                iconRes = R.drawable.ic_bank_circle;
            } else {
                iconRes = R.drawable.ic_kbank;
            }
        } else {
            iconRes = R.drawable.ic_scb;
        }
        return iconRes;
    }

    /**
     * The counterpart of setSavedStateValue: a destination writes into the previous entry's
     * handle, and that entry observes the key here once it is on top again. Returns null when
     * there is no current entry.
     */
    public static final MutableLiveData getSavedStateLiveData(Fragment fragment, String str) {
        SavedStateHandle backStackSavedStateHandle = getBackStackSavedStateHandle(fragment);
        if (backStackSavedStateHandle != null) {
            return backStackSavedStateHandle.getLiveData(str);
        }
        return null;
    }

    public static final void openNfcSettings(BaseFragment baseFragment) {
        baseFragment.startActivity(new Intent("android.settings.NFC_SETTINGS"));
    }

    public static final void scanMediaFile(BaseViewBindingFragment baseViewBindingFragment, String str, Uri uri) {
        // Below API 24 the uri is also broadcast with the given action; on every version the file
        // is then handed to MediaScannerConnection, with MediaScanLogger as the completion
        // callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            baseViewBindingFragment.requireActivity().sendBroadcast(new Intent(str, uri));
        }
        String[] mimeTypes = new String[1];
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        // toFile accepts only file: uris and throws IllegalArgumentException for others, such as
        // content: uris.
        File file = UriKt.toFile(uri);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
        mimeTypes[0] = singleton.getMimeTypeFromExtension(StringOps.extensionOf(name, ""));
        MediaScannerConnection.scanFile(baseViewBindingFragment.getContext(), new String[]{UriKt.toFile(uri).getAbsolutePath()}, mimeTypes, new MediaScanLogger());
    }

    public static final void sendEmail(BaseViewBindingFragment baseViewBindingFragment, String[] emails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emails, "emails");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: uri narrows the handlers to email apps; the addresses travel
        // in EXTRA_EMAIL, and nothing happens when no app resolves.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", emails);
        if (intent.resolveActivity(baseViewBindingFragment.requireContext().getPackageManager()) != null) {
            baseViewBindingFragment.startActivity(intent);
        }
    }

    public static final void dialPhone(BaseViewBindingFragment baseViewBindingFragment, String phoneNumber) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // ACTION_DIAL only opens the dialer with the number filled in. String.concat throws
        // NullPointerException for a null number, and the call is skipped when no dialer resolves.
        intent.setData(Uri.parse("tel:".concat(phoneNumber)));
        if (intent.resolveActivity(baseViewBindingFragment.requireContext().getPackageManager()) != null) {
            baseViewBindingFragment.startActivity(intent);
        }
    }

    public static final void setOnBackPressed(Fragment fragment, kotlin.jvm.functions.Function0 onBackPressed) {
        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started, and it is removed when the fragment is destroyed.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, new n0_2(onBackPressed));
    }

    public static final void setSavedStateValue(Fragment fragment, String str, Object obj) {
        // The value reaches the destination below this one on the back stack; when there is no
        // previous entry it is dropped.
        NavBackStackEntry previousEntry = getNavController(fragment).getPreviousBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set(str, obj);
            }
        }
    }

    public static final void shareImage(Fragment fragment, Uri uri) {
        Intent intent = new Intent("android.intent.action.SEND");
        // The type is always image/png, whatever the uri points to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/png");
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.transaction_receipt_share_image_via)));
    }

    public static final void toggleLoadingDialog(Fragment fragment, boolean show, LoadingProgressDialogFragment.DialogConfig dialogConfig) {
        LoadingProgressDialogFragment loadingProgressDialogFragment;
        // The dialog is found by the fixed tag "loadingProgressDialog" in the child fragment
        // manager: a show call while one is found does nothing, and so does a hide call when none
        // is found.
        Fragment existingFragment = fragment.getChildFragmentManager().findFragmentByTag("loadingProgressDialog");
        if (existingFragment instanceof LoadingProgressDialogFragment) {
            loadingProgressDialogFragment = (LoadingProgressDialogFragment) existingFragment;
        } else {
            loadingProgressDialogFragment = null;
        }
        if (!show) {
            try {
                if (loadingProgressDialogFragment != null) {
                    loadingProgressDialogFragment.dismissAllowingStateLoss();
                }
            } catch (IllegalStateException unused) {
                LoggerRegistry.rootLogger.getClass();
                Log2.clearTrees();
                return;
            }
        } else if (loadingProgressDialogFragment == null) {
            try {
                LoadingProgressDialogFragment loadingProgressDialogFragment2 = new LoadingProgressDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("dialogConfig", dialogConfig);
                LoadingProgressDialogFragment loadingProgressDialogFragment3 = loadingProgressDialogFragment2;
                loadingProgressDialogFragment3.setArguments(bundle);
                // A non-cancelable fragment keeps back presses and outside touches from closing
                // the dialog, so it is closed through a call with show false.
                loadingProgressDialogFragment3.setCancelable(false);
                Dialog dialog = loadingProgressDialogFragment3.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                loadingProgressDialogFragment3.show(childFragmentManager, "loadingProgressDialog");
            } catch (IllegalStateException unused) {
                LoggerRegistry.rootLogger.getClass();
                Log2.clearTrees();
            }
        }
    }

    public static final NavController getNavController(Fragment fragment) {
        return NavHostLookup.findController(fragment);
    }

    public static final SavedStateHandle getBackStackSavedStateHandle(Fragment fragment) {
        NavBackStackEntry currentEntry = getNavController(fragment).getCurrentBackStackEntry();
        if (currentEntry != null) {
            return currentEntry.getSavedStateHandle();
        }
        return null;
    }

    public static final double parseAmount(String str) {
        Double amount = StringsKt.toDoubleOrNull(StringOps.replace(str, ",", ""));
        if (amount != null) {
            return amount.doubleValue();
        }
        return 0.0d;
    }

    public static void showToast(Fragment fragment, String str) {
        Toast.makeText(fragment.getContext(), str, Toast.LENGTH_SHORT).show();
    }

    public static ImageRequests getRequestManager(Context context) {
        // Glide.with returns a RequestManager; the cast succeeds only when Glide is set up to
        // create ImageRequests instances, and throws ClassCastException otherwise.
        return (ImageRequests) com.bumptech.glide.Glide.with(context);
    }

    public static ListenableFuture resolveFuture(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }

    /**
     * Writes a flat JSON object of string pairs: {a=x, b=null} becomes {"a":"x","b":null}, and an
     * empty map gives {}. Key order follows HashMap iteration, not insertion, and a non-String key
     * or value throws ClassCastException.
     */
    public static void appendJsonMap(StringBuilder builder, HashMap hashMap) {
        builder.append("{");
        Set<String> keySet = (Set<String>) hashMap.keySet();
        boolean first = true;
        for (String str : keySet) {
            if (!first) {
                builder.append(",");
            }
            String value = (String) hashMap.get(str);
            builder.append("\"");
            appendJsonEscaped(builder, str);
            builder.append("\":");
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"");
                appendJsonEscaped(builder, value);
                builder.append("\"");
            }
            first = false;
        }
        builder.append("}");
    }

    private static void appendJsonEscaped(StringBuilder builder, String text) {
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the text
        // in quotes; the range drops the two outer quotes, so he"y becomes he\"y.
        String quoted = org.json.JSONObject.quote(text);
        builder.append(quoted, 1, quoted.length() - 1);
    }

    /**
     * Finds and unlinks the entry matching key (and value, when values is non-null), returning its
     * 0-based index or -1. With mask 7, hash 43 starts at bucket 43 & 7 = 3 and needs the stored
     * prefix 43 & ~7 = 40; table[3] = 5 leads to entries[4], whose low 3 bits give the next
     * 1-based link, with 0 ending the chain.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = AmountFormatter.spreadHash(key);
        int tableIndex = hash & mask;
        int next = readTableEntry(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && com.bumptech.glide.e_2.r(key, keys[entryIndex]) && (values == null || com.bumptech.glide.e_2.r(value, values[entryIndex]))) {
                int newNext = entry & mask;
                // Unlinking keeps the chain whole: the head is replaced in the table, or else the
                // predecessor's link bits are rewritten and its prefix bits kept; the removed
                // entry's own int is left unchanged.
                if (lastEntryIndex == -1) {
                    writeTableEntry(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = (newNext & mask) | (hashPrefixMask & entries[lastEntryIndex]);
                }
                return entryIndex;
            }
            int nextIndex = entry & mask;
            if (nextIndex == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
            next = nextIndex;
        }
    }

    public static int readTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads byte and short slots as unsigned, so they hold links up to 255 and
            // 65535.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int buckets) {
        // Buckets must be a power of two from 2 to 2^30, so 300 throws. Up to 256 buckets use a
        // byte[], up to 65536 a short[], and larger counts an int[], so 512 gives a short[512].
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(buckets).toString());
        } else if (buckets <= 256) {
            return new byte[buckets];
        } else {
            if (buckets <= 65536) {
                return new short[buckets];
            }
            return new int[buckets];
        }
    }

    public static void writeTableEntry(int index, int entry, Object table) {
        // Narrowing casts keep the low 8 or 16 bits, and readTableEntry's mask restores them: 200
        // is stored as byte -56 and read back as -56 & 255 = 200.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /** toggleLoadingDialog under the name the withdraw confirmation's stream handler calls. */
    public static void showLoading(Fragment fragment, Boolean show, LoadingProgressDialogFragment.DialogConfig dialogConfig) {
        // A null show throws NullPointerException when it is unboxed for toggleLoadingDialog.
        toggleLoadingDialog(fragment, show, dialogConfig);
    }

    /** An error message shown as a toast, under the name the withdraw confirmation's stream handler calls. */
    public static void showError(Fragment fragment, String message) {
        showToast(fragment, message);
    }
}
