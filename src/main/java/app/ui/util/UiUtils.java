package app.ui.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.constraintlayout.core.widgets.analyzer.p_2;
import androidx.core.content.ContextCompat;

import coroutines.z_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;

import f0.e_2;

import h0.f_2;
import h0.k_2;
import h0.m_2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.n_2;

import kotlin.jvm.functions.Function1;

public abstract class UiUtils {
    public static UiUtilsState instance;

    /**
     * Returns true only when uid owns packageName. checkPackage throws SecurityException
     * otherwise. A missing app-ops service throws instead of returning false.
     */
    public static boolean isPackageOwnedByUid(Context context, String packageName, int uid) {
        i.a_2 wrapper = ng.b_2.a(context);
        wrapper.getClass();
        try {
            Object systemService = wrapper.a.getSystemService("appops");
            if (systemService != null) {
                AppOpsManager appOpsManager = (AppOpsManager) systemService;
                appOpsManager.checkPackage(uid, packageName);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Puts widget into the group for this orientation, merging groups that share its id, and
     * returns the group in use. A group id of -1 means none is set yet.
     */
    public static p_2 assignWidgetGroup(f_2 widget, int orientation, ArrayList groups, p_2 chain) {
        int groupId = orientation == 0 ? widget.o0 : widget.p0;
        int added = 0;
        // If the widget's id already matches the incoming chain, that chain is returned unchanged.
        if (groupId == -1 || (chain != null && groupId == chain.b)) {
            if (groupId != -1) {
                return chain;
            }
        } else {
            int index = 0;
            while (true) {
                if (index < groups.size()) {
                    p_2 group = (p_2) groups.get(index);
                    if (group.b == groupId) {
                        // When the id names another existing group, the incoming chain is merged
                        // into it and dropped from groups, so one group per id survives.
                        if (chain != null) {
                            chain.c(orientation, group);
                            groups.remove(chain);
                        }
                        chain = group;
                        break;
                    } else {
                        index++;
                    }
                } else {
                    break;
                }
            }
        }
        if (chain == null) {
            // With no group yet, a container adopts the group of its first child that has an id
            // for this orientation. If none matches, a new group is appended.
            if ((widget instanceof m_2) && chain == null) {
                m_2 container = (m_2) widget;
                int childGroupId = -1;
                int childIndex = 0;
                while (true) {
                    if (childIndex < container.r0) {
                        f_2 child = container.q0[childIndex];
                        if (orientation == 0 && (childGroupId = child.o0) != -1) {
                            break;
                        }
                        if (orientation == 1 && (childGroupId = child.p0) != -1) {
                            break;
                        }
                        childIndex++;
                    } else {
                        break;
                    }
                }
                if (childGroupId != -1) {
                    for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                        p_2 group = (p_2) groups.get(groupIndex);
                        if (group.b == childGroupId) {
                            chain = group;
                            break;
                        }
                    }
                }
            }
            if (chain == null) {
                chain = new p_2(orientation);
            }
            groups.add(chain);
        }
        ArrayList widgets = chain.a;
        if (!widgets.contains(widget)) {
            widgets.add(widget);
            added = 1;
        }
        // Widgets already in the chain return here. The propagation below runs only once per
        // widget per chain.
        if (added == 0) {
            return chain;
        }
        if (widget instanceof k_2) {
            k_2 orientedWidget = (k_2) widget;
            // Passes the opposite orientation: 1 when u0 is 0, otherwise 0.
            orientedWidget.t0.c(orientedWidget.u0 == 0 ? 1 : 0, chain, groups);
        }
        int chainGroupId = chain.b;
        if (orientation == 0) {
            widget.o0 = chainGroupId;
            widget.I.c(orientation, chain, groups);
            widget.K.c(orientation, chain, groups);
        } else {
            widget.p0 = chainGroupId;
            widget.J.c(orientation, chain, groups);
            widget.M.c(orientation, chain, groups);
            widget.L.c(orientation, chain, groups);
        }
        widget.P.c(orientation, chain, groups);
        return chain;
    }

    /**
     * Keeps list order. Items that neither match nor are checked pass through as the same
     * instance. Others are rebuilt, so a previously checked item becomes unchecked. If no key
     * matches, nothing stays checked.
     */
    public static final ArrayList selectOption(String selectedItemKey, List list) {
        Intrinsics.checkNotNullParameter(selectedItemKey, "selectedItemKey");
        ArrayList result = new ArrayList<>();
        for (OptionItemUiModel model : (List<OptionItemUiModel>) list) {
            if (!Intrinsics.areEqual(model.getKey(), selectedItemKey) && !model.isChecked()) {
                result.add(model);
                continue;
            }
            // Only the option matching the selected key stays checked
            result.add(new OptionItemUiModel(model.getKey(), model.getValue(), Intrinsics.areEqual(model.getKey(), selectedItemKey)));
        }
        return result;
    }

    public static final void styleAsPlainText(TextView textView) {
        textView.setPadding(0, 0, 0, 0);
        textView.setBackgroundResource(android.R.color.transparent);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.grey_bali_hai));
    }

    public static final void styleAsBadge(TextView textView) {
        textView.setPadding(textView.getResources().getDimensionPixelSize(R.dimen.default_margin_smaller), textView.getResources().getDimensionPixelSize(R.dimen.default_margin_tiny), textView.getResources().getDimensionPixelSize(R.dimen.default_margin_smaller), textView.getResources().getDimensionPixelSize(R.dimen.default_margin_tiny));
        textView.setBackgroundResource(R.drawable.bg_rounded_corner_orange_atomic);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
    }

    public static void verifyCameraLensFacing(Context context, n.f_2 cameraRepository, androidx.camera.core.n_2 cameraSelector) throws CameraValidator$CameraIdListIncorrectException {
        Integer lensFacing = null;
        // When the selector's lens facing is missing or cannot be read, verification is skipped
        // rather than failing.
        if (cameraSelector != null) {
            try {
                lensFacing = cameraSelector.c();
                if (lensFacing == null) {
                    q_2.L("CameraValidator");
                    return;
                }
            } catch (IllegalStateException e) {
                q_2.q(e, "CameraValidator", "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.");
                return;
            }
        }
        String device = Build.DEVICE;
        q_2.o("CameraValidator");
        PackageManager packageManager = context.getPackageManager();
        try {
            // In CameraX, facing 1 is back and 0 is front. With no selector both are checked.
            // lensFacing is only read when a selector set it.
            if (packageManager.hasSystemFeature("android.hardware.camera") && (cameraSelector == null || lensFacing.intValue() == 1)) {
                androidx.camera.core.impl.k_2 backCamera = (androidx.camera.core.impl.k_2) androidx.camera.core.n_2.c.b(cameraRepository.i()).iterator().next();
            }
            if (packageManager.hasSystemFeature("android.hardware.camera.front") && (cameraSelector == null || lensFacing.intValue() == 0)) {
                androidx.camera.core.impl.k_2 frontCamera = (androidx.camera.core.impl.k_2) androidx.camera.core.n_2.b.b(cameraRepository.i()).iterator().next();
            }
        } catch (IllegalArgumentException e) {
            q_2.q(null, "CameraValidator", "Camera LensFacing verification failed, existing cameras: " + cameraRepository.i());
            throw new CameraValidator$CameraIdListIncorrectException(e);
        }
    }

    public static final void replaceContents(ArrayList list, List newList) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // If list and newList are the same object, clear() empties both and the result is empty.
        list.clear();
        list.addAll((Collection) newList);
    }

    public static final Drawable getDrawableOrNull(int index, Context context, TypedArray typedArray) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Id 0 means the attribute is unset and yields null. The TypedArray is not recycled here;
        // the caller still owns it.
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            return z_2.f(context, resourceId);
        }
        return null;
    }

    public static final boolean anyMatch(Collection collection, Function1 predicate) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // An empty collection gives false. The scan stops at the first match.
        if (!collection.isEmpty()) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final ArrayList mergeLists(ArrayList list, List other) {
        // Returns a new list of list's items followed by other's, duplicates kept.
        ArrayList result = new ArrayList<>(list);
        Collection collection = (Collection) other;
        result.addAll(collection);
        n_2.I(collection).addAll(collection);
        return result;
    }

    public static final boolean noneMatch(Collection collection, Function1 predicate) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // True for an empty collection.
        return !anyMatch(collection, predicate);
    }

    public static final List sortedByLocale(Iterable iterable, Locale locale) {
        // A locale-specific Collator orders text by that language's rules, not by char values.
        Collator collator = Collator.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(collator, "getInstance(locale)");
        return n_2.D(iterable, new e_2(collator, 3));
    }

    public static boolean isDimensionResolvable(ConstraintWidget$DimensionBehaviour horizontalParentBehaviour, ConstraintWidget$DimensionBehaviour verticalParentBehaviour, ConstraintWidget$DimensionBehaviour horizontalBehaviour, ConstraintWidget$DimensionBehaviour verticalBehaviour) {
        boolean horizontalResolvable;
        boolean verticalResolvable;
        ConstraintWidget$DimensionBehaviour fixed = ConstraintWidget$DimensionBehaviour.FIXED;
        // An axis resolves when it is FIXED, WRAP_CONTENT, or MATCH_PARENT inside a parent that is
        // not WRAP_CONTENT. For example, MATCH_PARENT horizontally in a WRAP_CONTENT parent plus
        // MATCH_CONSTRAINT vertically gives false.
        if (horizontalBehaviour == fixed || horizontalBehaviour == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT || (horizontalBehaviour == ConstraintWidget$DimensionBehaviour.MATCH_PARENT && horizontalParentBehaviour != ConstraintWidget$DimensionBehaviour.WRAP_CONTENT)) {
            horizontalResolvable = true;
        } else {
            horizontalResolvable = false;
        }
        if (verticalBehaviour != fixed && verticalBehaviour != ConstraintWidget$DimensionBehaviour.WRAP_CONTENT && (verticalBehaviour != ConstraintWidget$DimensionBehaviour.MATCH_PARENT || verticalParentBehaviour == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT)) {
            verticalResolvable = false;
        } else {
            verticalResolvable = true;
        }
        // One resolvable axis is enough.
        return horizontalResolvable || verticalResolvable;
    }
}
