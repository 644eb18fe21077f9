package com.ralremex.passenger.ui

import android.app.Activity
import android.widget.Toast
import app.ui.MainActivityConsumer
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.data.error.appupdate.AppUpdateError

/**
 * Written from MainActivity, its only caller. Handles an error of
 * MainActivityViewModel: an ended session makes the user view model load the user again (which
 * routes the user out); a failed in-app update (the forced-update dialog's button) goes to the
 * activity's update-error handler (MainActivityConsumer kind 1, which opens the Play Store); any
 * other error is shown as a short toast.
 */
class MainActivityNeverPass {

    fun handle(userViewModel: UserViewModel, activity: Activity, error: Throwable) {
        if (com.bumptech.glide.e_2.h(error)) {
            userViewModel.refreshUser()
        } else if (error is AppUpdateError && activity is MainActivity) {
            MainActivityConsumer(activity, 1).accept(error)
        } else {
            Toast.makeText(activity, com.bumptech.glide.e_2.p(activity, error), Toast.LENGTH_SHORT).show()
        }
    }
}
