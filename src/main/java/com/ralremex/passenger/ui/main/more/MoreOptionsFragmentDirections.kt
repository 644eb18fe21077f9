package com.ralremex.passenger.ui.main.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.ActionGlobalBrinoZaFragment
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator

/**
 * The directions of the more-options menu. The screens it opens are the main fragment's siblings
 * in main_nav_graph (as MoreOptionsActionHandler's kinds 0-5 name them), reached through the
 * fragment's navigator on the activity's nav controller; help opens the global BrinoZa action
 * with the DEFAULT indicator.
 */
class MoreOptionsFragmentDirections private constructor() {
    companion object {
        fun actionMoreOptionsFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MainFragment_to_UserProfileFragment)

        fun actionMoreOptionsFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MainFragment_to_SelectLanguageFragment)

        fun actionMoreOptionsFragmentToBrinoZaFragment(): NavDirections =
            ActionGlobalBrinoZaFragment(BrinoZaIndicator.DEFAULT)

        fun actionMoreOptionsFragmentToAboutUsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MainFragment_to_AboutUsFragment)

        fun actionMoreOptionsFragmentToArchiveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MainFragment_to_ArchiveFragment)

        fun actionMoreOptionsFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MainFragment_to_SettingFragment)
    }
}
