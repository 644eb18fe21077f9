/*
 * Compound view wrapping a single dropdown text field inside a ConstraintLayout. The constructor
 * inflates a layout, looks up the text field, attaches a click listener to it and applies an
 * optional hint from XML attributes. Dropdown items come from plain strings through
 * setStringAdapter, which wraps them as titled items, builds a TitleableDropdownAdapter, and both
 * stores it and attaches it; the selection is read back as the field's text.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.service.response.fin.TextTitleable;
import com.ralremex.passenger.common.service.response.fin.Titleable;

import app.dispatch5.StyleableAttrs;
import app.dropdown.TitleableDropdownAdapter;
import app.ui.input.ViewFragmentUtilsKt;
import app.util.reflect.StringAttributes;

import java.util.ArrayList;
import java.util.List;

public final class AppAutoCompleteText extends ConstraintLayout
{
    public static final int DEFAULT_INT = 0;
    /**
     * The view that can receive dropdown input
    */
    public final AppCompatAutoCompleteTextView actvAppAutoCompleteTextView;

    /**
     * Focusability is mirrored onto the inner text field so the wrapper and the field agree.
     */
    @Override
    public void setFocusable(boolean focusable)
    {
        super.setFocusable(focusable);
        actvAppAutoCompleteTextView.setFocusable(focusable);
    }

    /**
     * Adapter supplying the dropdown items
     */

    public TitleableDropdownAdapter adapter;

    public Integer inputType;

    public AppAutoCompleteText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without attaching and then added explicitly, so the inflated root becomes a
        // child of this view.
        final View inflate = layoutInflater.inflate(R.layout.view_stroke_app_autocomplete_text, this, false);
        addView(inflate);

        Object useButton = null;

        int rootView = R.id.actvAppAutoCompleteTextView;

        useButton = ViewFragmentUtilsKt.findViewByIdRecursive(rootView, inflate);
        // A layout without the expected text field fails at once with the resource name of the
        // missing id, not with a later cast or null error.
        if (useButton == null)
        {
            final String resourceName = inflate.getResources().getResourceName(rootView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.actvAppAutoCompleteTextView = (AppCompatAutoCompleteTextView)useButton;


        (actvAppAutoCompleteTextView).setOnClickListener(new DropDownClickListener(actvAppAutoCompleteTextView, 0));

        (actvAppAutoCompleteTextView).getDropDownVerticalOffset();

        if (attrs != null)
        {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    StyleableAttrs.AppAutoCompleteText);
            // The hint comes from index 0 of the styleable and is read before the array is
            // recycled; a missing value becomes an empty hint.
            String string = StringAttributes.getString(array, 0);
            array.recycle();
            if (string == null)
            {
                string = "";
            }
            (this.actvAppAutoCompleteTextView).setHint(string);
        }

    }

    public final AppCompatAutoCompleteTextView getActvAppAutoCompleteTextView() {
        return this.actvAppAutoCompleteTextView;
    }

    public final TitleableDropdownAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Only stores the adapter; unlike the private overload used by setStringAdapter, it does not
     * attach the adapter to the text field.
     */
    public final void setAdapter(TitleableDropdownAdapter adapter) {
        this.adapter = adapter;
    }

    public final Integer getInputType() {
        return this.inputType;
    }

    /**
     * @param  inputType
     * The input type to apply to the text field, ignored when null
    */
    public final void setInputType(Integer inputType) {
        this.inputType = inputType;
        // The field keeps a null too, but a null skips updating the text field, which keeps its
        // previous input type.
        if (inputType != null)
        {
            setInputType(inputType.intValue());
        }
    }

    private final void setInputType(int inputType) {
        actvAppAutoCompleteTextView.setInputType(inputType);
    }

    /**
     * @return
     * This returns the actual currently selected text
    */
    public final String getSelectedText()
    {
        Editable text = actvAppAutoCompleteTextView.getText();
        // Null text is mapped to an empty string, so callers never get null.
        String s = text != null ? text.toString() : null;
        return s == null ? "" : s;

    }

    /**
     * @param  content
     * The content to set
    */
    public final void setStringAdapter(List<String> content)
    {

        // Presized to the content length; each string becomes one TextTitleable in the same order,
        // so ["A","B"] gives a two-item dropdown.
        ArrayList<TextTitleable> list = new ArrayList<>(content.size());

        for (String s : content)
        {
            list.add(new TextTitleable(s));
        }

        setAdapter(list);
    }

    private final void setAdapter(List<? extends Titleable> list)
    {

        final Context index = this.getContext();
        TitleableDropdownAdapter adapter = new TitleableDropdownAdapter(index, (List<Titleable>) list);
        this.adapter = adapter;
        this.actvAppAutoCompleteTextView.setAdapter(adapter);
    }
}
