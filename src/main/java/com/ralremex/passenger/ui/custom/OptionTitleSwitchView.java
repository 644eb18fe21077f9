/*
 * Shows one row with an icon, a title and a switch, configured from layout attributes and then
 * driven by setters. The constructor inflates the row, finds the icon, switch and title, builds
 * the binding and applies the title and icon attributes. The getters read back from the views, not
 * from the title and enabledSwitch fields. The change listener is a standard checked-change
 * listener, so a setChecked call that flips the state also reaches it.
 */
package com.ralremex.passenger.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;

import app.ui.binding.DocumentItemBinding;

import app.ui.input.ViewFragmentUtilsKt;

import app.ui.util.UiUtils;

import app.ui.listeners.CheckedChangeHandler;

import app.di.AttributeIds;

import app.util.reflect.StringAttributes;

import kotlin.jvm.functions.Function1;

public final class OptionTitleSwitchView extends ConstraintLayout {

    public final DocumentItemBinding binding;
    public final String title;
    public final boolean enabledSwitch;

    public OptionTitleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.title = "";
        this.enabledSwitch = true;

        LayoutInflater from = LayoutInflater.from(context);
        View it = from.inflate(R.layout.view_option_title_switch, this, false);
        // The layout is inflated detached and then added, which makes the inflated root a child of
        // this view.
        addView(it);

        // i tracks the ID being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.ivViewOptionTitleSwitchIcon;
        AppCompatImageView imageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
        if (imageView != null) {
            i = R.id.scViewOptionTitleSwitch;
            SwitchCompat switchCompat = (SwitchCompat) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
            if (switchCompat != null) {
                i = R.id.tvViewOptionTitleSwitchTitle;
                TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
                if (textView != null) {
                    this.binding = new DocumentItemBinding((ConstraintLayout) it, imageView, switchCompat, textView, 11);

                    if (attrs != null) {
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, AttributeIds.OptionTitleSwitchView);
                        
                        // Index 1 is the title and index 0 the icon. The icon is replaced only
                        // when the attribute yields a drawable, so otherwise the layout's own
                        // image remains.
                        String string = StringAttributes.getString(obtainStyledAttributes, 1);
                        textView.setText(string != null ? string : "");

                        Drawable drawableFromAttr = UiUtils.getDrawableFromAttr(0, context, obtainStyledAttributes);
                        if (drawableFromAttr != null) {
                            imageView.setImageDrawable(drawableFromAttr);
                        }
                        obtainStyledAttributes.recycle();
                    }
                    return;
                }
            }
        }
        String resourceName = it.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getTitle() {
        // Reads the displayed text, so the result reflects both the attribute value and later
        // setTitle calls.
        return ((TextView) binding.documentView).getText().toString();
    }

    public final void setTitle(String value) {
        setTitleText(value);
    }

    public final void setChecked(boolean isChecked) {
        setCheckedSwitch(isChecked);
    }

    public final boolean getEnabledSwitch() {
        return ((SwitchCompat) binding.switchView).isEnabled();
    }

    public final void setEnabledSwitch(boolean isEnabled) {
        setEnableSwitch(isEnabled);
    }

    /**
     * CompoundButton calls this listener whenever the checked state changes, including through
     * setChecked. It is not called when setChecked passes the state the switch already has. A new
     * call replaces the previous listener.
     */
    public final void setOnCheckedChangedListener(Function1 listener) {
        ((SwitchCompat) binding.switchView).setOnCheckedChangeListener(new CheckedChangeHandler(listener, 0));
    }
    
    private final void setCheckedSwitch(boolean isChecked) {
        DocumentItemBinding documentItemBinding = binding;
        ((SwitchCompat) documentItemBinding.switchView).setChecked(isChecked);
        ((SwitchCompat) documentItemBinding.switchView).jumpDrawablesToCurrentState();
    }

    /**
     * A disabled switch ignores user toggles, but setChecked still changes it.
     */
    private final void setEnableSwitch(boolean isEnabled) {
        ((SwitchCompat) binding.switchView).setEnabled(isEnabled);
    }

    /**
     * An empty string is ignored, so setTitle("") keeps the previous title, and null fails at
     * length() with a NullPointerException.
     */
    private final void setTitleText(String text) {
        if (text.length() > 0) {
            ((TextView) binding.documentView).setText(text);
        }
    }
}
