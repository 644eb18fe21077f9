/*
 * Builds one settings row from a title, a description, an optional notice and a switch, configured
 * from layout attributes. The constructor inflates the row, looks up its four children, builds the
 * binding and then fills the texts. After that, the setters write straight into the bound views.
 * User changes reach the caller through a touch listener, while setChecked changes the switch
 * without going through that listener.
 */
package com.ralremex.passenger.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;

import app.ui.binding.ActivityNotificationBinding;

import app.ui.input.ViewFragmentUtilsKt;

import app.di.AttributeIds;

import app.ui.listeners.SwitchTouchListener;

import app.ui2.ViewUtilsKt;

import text.StringUtils;

import kotlin.jvm.functions.Function1;

public final class OptionTitleDetailsSwitchView extends ConstraintLayout {
    /** The class's static marker the touch listener reads (Compose's $stable, always 0). */
    public static final int defaultValue = 0;

    public final ActivityNotificationBinding binding;

    public OptionTitleDetailsSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater from = LayoutInflater.from(context);
        // The layout is inflated without attaching and then added, so the inflated root becomes a
        // child of this view and is the root handed to the binding.
        View it = from.inflate(R.layout.view_option_title_details_switch, this, false);
        addView(it);
        // i always holds the ID currently being looked up, so when a lookup fails the exception
        // below names the first missing view.
        int i = R.id.scViewOptionTitleDetailsSwitch;
        SwitchCompat switchCompat = (SwitchCompat) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
        if (switchCompat != null) {
            i = R.id.tvViewOptionTitleDetailsSwitchDescription;
            TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
            if (textView != null) {
                i = R.id.tvViewOptionTitleDetailsSwitchImportantNotice;
                TextView textView2 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
                if (textView2 != null) {
                    i = R.id.tvViewOptionTitleDetailsSwitchTitle;
                    TextView textView3 = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(i, it);
                    if (textView3 != null) {
                        this.binding = new ActivityNotificationBinding((ConstraintLayout) it, switchCompat, textView, textView2, textView3, 3);

                        if (attrs != null) {
                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, AttributeIds.OptionTitleDetailsSwitchView);
                            
                            // Attribute index 2 is the title, 0 the description and 1 the notice.
                            // A missing attribute is turned into an empty string rather than null.
                            String string = obtainStyledAttributes.getString(2);
                            textView3.setText(string != null ? string : "");

                            String string2 = obtainStyledAttributes.getString(0);
                            textView.setText(string2 != null ? string2 : "");

                            String string3 = obtainStyledAttributes.getString(1);
                            String str = "";
                            if (string3 != null) {
                                str = string3;
                            }
                            textView2.setText(str);
                            
                            // The notice is shown only when StringUtils.isBlank reports its text
                            // as not blank.
                            ViewUtilsKt.setViewVisible(textView2, !StringUtils.isBlank(str));
                            obtainStyledAttributes.recycle();
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message carries the resource
        // name of ID i.
        String resourceName = it.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setTitle(String title) {
        ((TextView) binding.titleView).setText(title);
    }

    public final void setDescription(String description) {
        ((TextView) binding.descriptionView).setText(description);
    }

    public final void setChecked(boolean isChecked) {
        setCheckedSwitch(isChecked);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setOnCheckedChangedListener(Function1 listener) {
        SwitchCompat switchCompat = (SwitchCompat) binding.switchView;
        switchCompat.setOnTouchListener(new SwitchTouchListener(switchCompat, listener));
    }
    
    /**
     * jumpDrawablesToCurrentState skips the thumb animation, so the switch shows the new state at
     * once.
     */
    private final void setCheckedSwitch(boolean isChecked) {
        ActivityNotificationBinding activityNotificationBinding = binding;
        ((SwitchCompat) activityNotificationBinding.switchView).setChecked(isChecked);
        ((SwitchCompat) activityNotificationBinding.switchView).jumpDrawablesToCurrentState();
    }
}
