/*
 * Pairs a view-binding fragment with an integer index as a KeyboardVisibilityListener. It only
 * stores both in final fields and adds no behaviour of its own.
 */
package app.recipient.ui;

import app.ui.keyboard.KeyboardVisibilityListener;

import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;

public final class FragmentIndexArgs extends KeyboardVisibilityListener {
    public final int index;
    public final BaseViewBindingFragment fragment;

    public FragmentIndexArgs(BaseViewBindingFragment baseViewBindingFragment, int index) {
        super();
        this.index = index;
        this.fragment = baseViewBindingFragment;
    }
}
