package com.ralremex.passenger.ui.main.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralremex.passenger.R

/**
 * The directions of the more-options menu in more_nav_graph, as Safe Args would have generated
 * them: each action carries no arguments.
 */
class MoreOptionsFragmentDirections private constructor() {
    companion object {
        fun actionMoreOptionsFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoreOptionsFragment_to_ProfileFragment)

        fun actionMoreOptionsFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoreOptionsFragment_to_LanguageFragment)

        fun actionMoreOptionsFragmentToBrinoZaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoreOptionsFragment_to_BrinoZaFragment)

        fun actionMoreOptionsFragmentToAboutUsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoreOptionsFragment_to_AboutUsFragment)

        fun actionMoreOptionsFragmentToArchiveFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoreOptionsFragment_to_ArchiveFragment)

        fun actionMoreOptionsFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_MoreOptionsFragment_to_SettingsFragment)
    }
}
