/*
 * Routes a dropdown tap on an AutoCompleteTextView to one of two optional callbacks, chosen by the
 * adapter attached at tap time. With a TitleableDropdownAdapter, the tapped item goes to
 * onItemSelected as a Titleable; with any other adapter, its text goes to onTitleSelected. A null
 * callback makes its branch do nothing, and the adapter is read again on each tap, so swapping
 * adapters changes the route.
 */
package app.ui.input;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.dropdown.TitleableDropdownAdapter;

import com.ralremex.passenger.common.service.response.fin.Titleable;

import kotlin.jvm.functions.Function1;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1 onItemSelected;
    public final Function1 onTitleSelected;
    public final AutoCompleteTextView textView;

    public DropdownItemClickListener(AppCompatAutoCompleteTextView autoCompleteTextView, Function1 onTitleSelected, Function1 onItemSelected) {
        this.textView = autoCompleteTextView;
        this.onTitleSelected = onTitleSelected;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Titleable titleable;
        String str;
        AutoCompleteTextView autoCompleteTextView = this.textView;
        // Fails at tap time if the listener was built with a null text view.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoCompleteTextView, "$this_setOnItemClickListener");
        if (autoCompleteTextView.getAdapter() instanceof TitleableDropdownAdapter) {
            Object item = autoCompleteTextView.getAdapter().getItem(position);
            // An item that is not Titleable, null included, is dropped without calling
            // onItemSelected.
            if (item instanceof Titleable) {
                titleable = (Titleable) item;
            } else {
                titleable = null;
            }
            if (titleable != null) {
                Function1 itemCallback = this.onItemSelected;
                if (itemCallback != null) {
                    itemCallback.invoke(titleable);
                }
            }
        } else {
            Function1 titleCallback = this.onTitleSelected;
            if (titleCallback != null) {
                Object selectedItem = autoCompleteTextView.getAdapter().getItem(position);
                // A non-String item, null included, is reported as the empty string, so
                // onTitleSelected never receives null.
                if (selectedItem instanceof String) {
                    str = (String) selectedItem;
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                titleCallback.invoke(str);
            }
        }
    }
}
