package app.profilereview

import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment

/** The continue button's label (the fragment's actionButtonText), as the review consumer calls it. */
fun ProfileInformationReviewFragment.getActionButtonText(): String = actionButtonText
