package com.ralremex.passenger.ui.main.recipient.profile

import androidx.navigation.NavDirections
import app.recipient.profile.ActionObbeRexToEditRecipient

/**
 * The navigation actions of ObbeRexFragment, as Safe Args would generate them.
 */
object ObbeRexFragmentDirections {
    /** Opens the edit screen for the recipient; no invalid form input is passed on. */
    fun actionObbeRexFragmentToRecipientEditFragment(recipientId: String): NavDirections =
        ActionObbeRexToEditRecipient(recipientId, "")
}
