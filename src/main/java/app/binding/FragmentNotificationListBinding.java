/*
 * Builds the notification list screen's binding in one of two ways: inflating
 * fragment_notification_list, or finding four required children under an existing root. The views
 * are kept in final fields. inflate always ends in bind, which fails with a NullPointerException
 * naming the first absent view rather than returning a partial binding. tabLayout is a second name
 * for the tab row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds the views of fragment_notification_list that the code uses.
 */
public final class FragmentNotificationListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atNotificationList;
    public final RecyclerView rvNotificationList;
    public final TabLayout tlNotificationList;
    public final TextView tvNotificationEmpty;
    /** The same view as tlNotificationList, under the name some callers read. */
    public final TabLayout tabLayout;

    public FragmentNotificationListBinding(ConstraintLayout root, AppToolbar atNotificationList, RecyclerView rvNotificationList, TabLayout tlNotificationList, TextView tvNotificationEmpty) {
        this.root = root;
        this.atNotificationList = atNotificationList;
        this.rvNotificationList = rvNotificationList;
        this.tlNotificationList = tlNotificationList;
        this.tvNotificationEmpty = tvNotificationEmpty;
        this.tabLayout = tlNotificationList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when asked. parent must be non-null when attachToParent is true, or addView
     * throws.
     */
    public static FragmentNotificationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks in a fixed order: toolbar, list, tabs, empty text. The message uses the field name,
     * not the resource name. If both the list and the tabs are absent, it reports
     * rvNotificationList, the first one checked.
     */
    public static FragmentNotificationListBinding bind(View view) {
        AppToolbar atNotificationList = ViewBindings.findChildViewById(view, R.id.atNotificationList);
        RecyclerView rvNotificationList = ViewBindings.findChildViewById(view, R.id.rvNotificationList);
        TabLayout tlNotificationList = ViewBindings.findChildViewById(view, R.id.tlNotificationList);
        TextView tvNotificationEmpty = ViewBindings.findChildViewById(view, R.id.tvNotificationEmpty);
        String missing = atNotificationList == null ? "atNotificationList" : rvNotificationList == null ? "rvNotificationList" : tlNotificationList == null ? "tlNotificationList" : tvNotificationEmpty == null ? "tvNotificationEmpty" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast assumes the passed view is a ConstraintLayout. Any other root type throws
        // ClassCastException here, after all four children were found.
        return new FragmentNotificationListBinding((ConstraintLayout) view, atNotificationList, rvNotificationList, tlNotificationList, tvNotificationEmpty);
    }
}
