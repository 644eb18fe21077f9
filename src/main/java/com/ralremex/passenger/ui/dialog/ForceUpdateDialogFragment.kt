/*
 * A dialog with a single button whose click runs a callback supplied by the caller. createBinding
 * checks that the button, image, description and title exist, and keeps only the button.
 * onViewCreated subscribes to button clicks and adds that subscription to compositeDisposable, so
 * a click does nothing until disposables is assigned.
 */
package com.ralremex.passenger.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import clicks.singleClickEvent
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.dialog.BaseDialogFragment
import databinding.DialogFragmentForceUpdateBinding
import fragmentbinding.compositeDisposable

class ForceUpdateDialogFragment constructor() : BaseDialogFragment<DialogFragmentForceUpdateBinding>() {

    /**
     * Despite its name this holds the click callback. While it is null a click does nothing, and
     * because it is read at click time it can be set after the view exists.
     */
    var disposables: (() -> Unit)? = null

    // Public entry point to the no-argument constructor; the argument is ignored.
    constructor(marker: Int) : this()

    /**
     * missingId tracks the view being checked, so the exception names the first absent one.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentForceUpdateBinding {
        val view = inflater.inflate(R.layout.dialog_fragment_force_update, container, false)
        var missingId = R.id.btForceUpdate
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btForceUpdate)
        if (button != null) {
            missingId = R.id.ivForceUpdateIntroduction
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivForceUpdateIntroduction) != null) {
                missingId = R.id.tvForceUpdateDescription
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvForceUpdateDescription) != null) {
                    missingId = R.id.tvForceUpdateTitle
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvForceUpdateTitle) != null) {
                        return DialogFragmentForceUpdateBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val clickDisposable = binding.btForceUpdate.singleClickEvent { disposables?.invoke() }
        compositeDisposable.add(clickDisposable)
    }
}
