/*
 * Binds fragment_select_language, a ConstraintLayout root with a close image and the language
 * RecyclerView. inflate adds the root to parent only when asked and then calls bind. bind finds
 * both children, throws with the name of the first absent one, and casts the root.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Binds the views of fragment_select_language that the code uses.
 */
public final class FragmentSelectLanguageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView ivSelectLanguageClose;
    public final RecyclerView rvSelectLanguageList;

    public FragmentSelectLanguageBinding(ConstraintLayout root, AppCompatImageView ivSelectLanguageClose, RecyclerView rvSelectLanguageList) {
        this.root = root;
        this.ivSelectLanguageClose = ivSelectLanguageClose;
        this.rvSelectLanguageList = rvSelectLanguageList;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentSelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps bind's input the layout's own root; attaching
        // happens through addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_select_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSelectLanguageBinding bind(View view) {
        AppCompatImageView ivSelectLanguageClose = ViewBindings.findChildViewById(view, R.id.ivSelectLanguageClose);
        RecyclerView rvSelectLanguageList = ViewBindings.findChildViewById(view, R.id.rvSelectLanguageList);
        // If both views are absent, the message names ivSelectLanguageClose because the close
        // image is tested first; the name is the field name, not a resource name.
        String missing = ivSelectLanguageClose == null ? "ivSelectLanguageClose" : rvSelectLanguageList == null ? "rvSelectLanguageList" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new FragmentSelectLanguageBinding((ConstraintLayout) view, ivSelectLanguageClose, rvSelectLanguageList);
    }

}
