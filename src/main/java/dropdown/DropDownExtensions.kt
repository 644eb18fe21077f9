package dropdown

import android.widget.AutoCompleteTextView
import autocomplete.setUpDropDown

/* The address screen's name for autocomplete.setUpDropDown. */
fun AutoCompleteTextView.setupDropDown() = setUpDropDown()
