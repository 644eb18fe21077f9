package viewbinding;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding type that the Hilt_ bases of the main and home screens name as their binding
 * bound: a binding whose root view can be asked for, i.e. androidx.viewbinding.ViewBinding.
 */
public interface BindingRoot extends ViewBinding {
}
