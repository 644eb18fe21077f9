/*
 * Static helpers for unrelated UI tasks: checking that a package belongs to a uid, grouping
 * ConstraintLayout solver widgets, rebuilding a checked option list, styling a TextView as plain
 * text or as a badge, checking the device's cameras against a selector, and small collection
 * utilities. No method reads or writes the static instance field, so they share no state. The only
 * internal calls are noneMatch into anyMatch and resetTextStyle into styleAsPlainText.
 */
package app.ui.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraValidator;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;
import androidx.core.content.ContextCompat;

import androidx.appcompat.content.res.AppCompatResources;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel;
import kotlin.jvm.internal.Intrinsics;


import androidx.constraintlayout.solver.widgets.Guideline;
import androidx.constraintlayout.solver.widgets.HelperWidget;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public abstract class UiUtils {
    public static UiUtilsState instance;

    /**
     * Relies on AppOpsManager.checkPackage throwing SecurityException when the package does not
     * belong to the uid; a normal return means it does. Only SecurityException maps to false; a
     * null context or a null app-ops service throws NullPointerException.
     */
    public static boolean isPackageOwnedByUid(Context context, String packageName, int uid) {
        Context wrapper = context;
        wrapper.getClass();
        try {
            Object systemService = wrapper.getSystemService("appops");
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
     * Puts a widget into the WidgetGroup for one orientation and returns the group that now holds
     * it. Orientation 0 reads horizontalGroup and walks the left and right anchors; 1 reads
     * verticalGroup and walks top, baseline and bottom. chain is the caller's group in progress
     * and may be null.
     */
    public static WidgetGroup assignWidgetGroup(ConstraintWidget widget, int orientation, ArrayList groups, WidgetGroup chain) {
        int groupId = orientation == 0 ? widget.horizontalGroup : widget.verticalGroup;
        int added = 0;
        // A widget that already carries the chain's id is placed, so the chain comes back
        // unchanged; an ungrouped widget (-1) falls through to be added.
        if (groupId == -1 || (chain != null && groupId == chain.getId())) {
            if (groupId != -1) {
                return chain;
            }
        } else {
            int index = 0;
            while (true) {
                if (index < groups.size()) {
                    WidgetGroup group = (WidgetGroup) groups.get(index);
                    if (group.getId() == groupId) {
                        // If the caller passed a chain, it is merged into the widget's existing
                        // group and dropped from the list, so both collapse into one group.
                        if (chain != null) {
                            chain.moveTo(orientation, group);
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
            // An ungrouped helper joins the group of its first child that is grouped in this
            // orientation. If its second child has horizontalGroup 3, orientation 0 adopts the
            // listed group with id 3; with no such child or group, a new group is made.
            if ((widget instanceof HelperWidget) && chain == null) {
                HelperWidget container = (HelperWidget) widget;
                int childGroupId = -1;
                int childIndex = 0;
                while (true) {
                    if (childIndex < container.mWidgetsCount) {
                        ConstraintWidget child = container.mWidgets[childIndex];
                        if (orientation == 0 && (childGroupId = child.horizontalGroup) != -1) {
                            break;
                        }
                        if (orientation == 1 && (childGroupId = child.verticalGroup) != -1) {
                            break;
                        }
                        childIndex++;
                    } else {
                        break;
                    }
                }
                if (childGroupId != -1) {
                    for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                        WidgetGroup group = (WidgetGroup) groups.get(groupIndex);
                        if (group.getId() == childGroupId) {
                            chain = group;
                            break;
                        }
                    }
                }
            }
            if (chain == null) {
                chain = new WidgetGroup(orientation);
            }
            groups.add(chain);
        }
        // A false result from add ends the call before any anchor is walked, so the dependent walk
        // does not repeat for that widget.
        if (chain.add(widget)) {
            added = 1;
        }
        if (added == 0) {
            return chain;
        }
        // A guideline's anchor is walked in the orientation opposite its own: orientation 0 passes
        // 1.
        if (widget instanceof Guideline) {
            Guideline orientedWidget = (Guideline) widget;
            orientedWidget.getAnchor().findDependents(orientedWidget.getOrientation() == 0 ? 1 : 0, groups, chain);
        }
        // The id is recorded before the anchors are walked, so any later call for this widget with
        // the same chain returns at the early check.
        int chainGroupId = chain.getId();
        if (orientation == 0) {
            widget.horizontalGroup = chainGroupId;
            widget.mLeft.findDependents(orientation, groups, chain);
            widget.mRight.findDependents(orientation, groups, chain);
        } else {
            widget.verticalGroup = chainGroupId;
            widget.mTop.findDependents(orientation, groups, chain);
            widget.mBaseline.findDependents(orientation, groups, chain);
            widget.mBottom.findDependents(orientation, groups, chain);
        }
        widget.mCenter.findDependents(orientation, groups, chain);
        return chain;
    }

    /**
     * Returns a new list and leaves the input unchanged. Items that neither match selectedItemKey
     * nor are checked are reused; every other item is rebuilt, checked only if its key matches.
     * Example: with A checked and B and C not, selecting "C" yields a new unchecked A, the same B
     * and a new checked C.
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
        // Padding order is left, top, right, bottom: the smaller margin horizontally and the tiny
        // margin vertically, both in pixels.
        textView.setPadding(textView.getResources().getDimensionPixelSize(R.dimen.default_margin_smaller), textView.getResources().getDimensionPixelSize(R.dimen.default_margin_tiny), textView.getResources().getDimensionPixelSize(R.dimen.default_margin_smaller), textView.getResources().getDimensionPixelSize(R.dimen.default_margin_tiny));
        textView.setBackgroundResource(R.drawable.bg_rounded_corner_orange_atomic);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
    }

    /**
     * Checks that the repository holds the back and front cameras the device declares as features.
     * A null selector checks both; lens facing 1 checks only the back camera and 0 only the front.
     * A selector with no lens facing, or whose getLensFacing throws IllegalStateException, skips
     * the check.
     */
    public static void verifyCameraLensFacing(Context context, androidx.camera.core.impl.CameraRepository cameraRepository, androidx.camera.core.CameraSelector cameraSelector) throws CameraValidator.CameraIdListIncorrectException {
        Integer lensFacing = null;
        if (cameraSelector != null) {
            try {
                lensFacing = cameraSelector.getLensFacing();
                if (lensFacing == null) {
                    Logger.d("CameraValidator", "");
                    return;
                }
            } catch (IllegalStateException e) {
                Logger.w("CameraValidator", "Cannot get lens facing from the availableCamerasSelector don't verify the camera lens facing.", e);
                return;
            }
        }
        String device = Build.DEVICE;
        Logger.d("CameraValidator", device);
        PackageManager packageManager = context.getPackageManager();
        try {
            // The camera found is not used; only whether the lookup succeeds matters. lensFacing
            // is non-null here whenever a selector was given, because the null case returned
            // earlier.
            if (packageManager.hasSystemFeature("android.hardware.camera") && (cameraSelector == null || lensFacing.intValue() == 1)) {
                androidx.camera.core.impl.CameraInternal backCamera = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA.filter(cameraRepository.getCameras()).iterator().next();
            }
            if (packageManager.hasSystemFeature("android.hardware.camera.front") && (cameraSelector == null || lensFacing.intValue() == 0)) {
                androidx.camera.core.impl.CameraInternal frontCamera = androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA.filter(cameraRepository.getCameras()).iterator().next();
            }
        } catch (IllegalArgumentException e) {
            Logger.w("CameraValidator", "Camera LensFacing verification failed, existing cameras: " + cameraRepository.getCameras(), null);
            throw new CameraValidator.CameraIdListIncorrectException(e);
        }
    }

    /**
     * Keeps the same list object for callers that hold it. If both arguments are the same list,
     * clear empties the source too and the list ends up empty.
     */
    public static final void replaceContents(ArrayList list, List newList) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(newList, "newList");
        list.clear();
        list.addAll((Collection) newList);
    }

    /**
     * A resource id of 0, the default when the attribute is unset, gives null.
     */
    public static final Drawable getDrawableFromAttr(int index, Context context, TypedArray typedArray) {
        Intrinsics.checkNotNullParameter(context, "context");
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            return AppCompatResources.getDrawable(context, resourceId);
        }
        return null;
    }

    /**
     * Stops at the first element the predicate accepts; an empty collection gives false. Each
     * result is cast to Boolean, so the predicate must return a non-null Boolean.
     */
    public static final boolean anyMatch(Collection collection, Function1 predicate) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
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

    /**
     * Returns a new list of list's elements followed by other's; neither argument is changed.
     */
    public static final ArrayList mergeLists(ArrayList list, List other) {
        ArrayList result = new ArrayList<>(list);
        Collection collection = (Collection) other;
        result.addAll(collection);
        CollectionsKt.toMutableList(collection).addAll(collection);
        return result;
    }

    /**
     * An empty collection gives true.
     */
    public static final boolean noneMatch(Collection collection, Function1 predicate) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return !anyMatch(collection, predicate);
    }

    /**
     * Returns a new list in the locale's collation order rather than char-code order. Collator
     * compares elements as strings, so each must be a String. Example: under a French collator "é"
     * sorts beside "e" instead of after "z".
     */
    public static final List sortByLocale(Iterable iterable, Locale locale) {
        Collator collator = Collator.getInstance(locale);
        Intrinsics.checkNotNullExpressionValue(collator, "getInstance(locale)");
        return CollectionsKt.sortedWith(iterable, collator);
    }

    /**
     * An axis is resolvable when its behaviour is FIXED or WRAP_CONTENT, or MATCH_PARENT under a
     * parent that is not WRAP_CONTENT; the result is true if either axis is. Example: MATCH_PARENT
     * width under a WRAP_CONTENT parent with MATCH_CONSTRAINT height gives false, but with FIXED
     * height it gives true.
     */
    public static boolean isDimensionResolvable(ConstraintWidget.DimensionBehaviour horizontalParentBehaviour, ConstraintWidget.DimensionBehaviour verticalParentBehaviour, ConstraintWidget.DimensionBehaviour horizontalBehaviour, ConstraintWidget.DimensionBehaviour verticalBehaviour) {
        boolean horizontalResolvable;
        boolean verticalResolvable;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        if (horizontalBehaviour == fixed || horizontalBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && horizontalParentBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            horizontalResolvable = true;
        } else {
            horizontalResolvable = false;
        }
        if (verticalBehaviour != fixed && verticalBehaviour != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && (verticalBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_PARENT || verticalParentBehaviour == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT)) {
            verticalResolvable = false;
        } else {
            verticalResolvable = true;
        }
        return horizontalResolvable || verticalResolvable;
    }

    // The receipt's name for the plain (non-badge) status style.
    public static final void resetTextStyle(TextView textView) {
        styleAsPlainText(textView);
    }
}
