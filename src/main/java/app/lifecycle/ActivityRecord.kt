package app.lifecycle

import android.app.Activity

/**
 * One activity tracked by the nav-bar settings observer. Equal records hold the same activity, so
 * a list of records holds each activity once.
 */
data class ActivityRecord(val activity: Activity)
