/*
 * Feeds lists emitted by an RxJava stream into an AppAutoCompleteTextInputLayout. The index fixed
 * at construction picks the target: 0, 2 and 4 call setStringAdapter, while 1, 3 and any other
 * value call setAdapter. An emission that is not a List fails with a ClassCastException.
 */
package app.recipient.ui;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;

import java.util.List;

public final class AutoCompleteAdapterConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int index;
    public final AppAutoCompleteTextInputLayout layout;

    public AutoCompleteAdapterConsumer(AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout, int index) {
        this.index = index;
        this.layout = appAutoCompleteTextInputLayout;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.index;
        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = this.layout;
        // The index decides whether the emitted list feeds the string adapter or the item adapter
        switch (index) {
            case 0:
                // The raw List cast does not check element types; a wrong element type surfaces
                // only inside the layout.
                appAutoCompleteTextInputLayout.setStringAdapter((List) obj);
                return;
            case 1:
                appAutoCompleteTextInputLayout.setAdapter((List) obj);
                return;
            case 2:
                appAutoCompleteTextInputLayout.setStringAdapter((List) obj);
                return;
            case 3:
                appAutoCompleteTextInputLayout.setAdapter((List) obj);
                return;
            case 4:
                appAutoCompleteTextInputLayout.setStringAdapter((List) obj);
                return;
            // Any index outside 0 to 4, negative values included, lands here and uses setAdapter.
            default:
                appAutoCompleteTextInputLayout.setAdapter((List) obj);
                return;
        }
    }
}
