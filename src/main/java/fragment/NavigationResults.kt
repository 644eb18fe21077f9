package fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/* The attach-selfie screen's names for its back handler and for the result a screen it opened
   left in the back stack entry's saved state. */

fun Fragment.handleOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressed(onBackPressed)

fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? = views.getSavedStateLiveData(this, key)
