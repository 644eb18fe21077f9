package com.ralremex.passenger.ui

import android.app.Activity
import android.widget.Toast
import com.ralremex.passenger.common.ui.user.UserViewModel

/**
 * Missing from the first commit; written from MainActivity, its only caller. Handles an error of
 * MainActivityViewModel: an ended session makes the user view model load the user again (which
 * routes the user out), any other error is shown as a short toast.
 */
class MainActivityNeverPass {

    fun handle(userViewModel: UserViewModel, activity: Activity, error: Throwable) {
        if (com.bumptech.glide.e_2.h(error)) {
            userViewModel.refreshUser()
        } else {
            Toast.makeText(activity, com.bumptech.glide.e_2.p(activity, error), Toast.LENGTH_SHORT).show()
        }
    }
}
