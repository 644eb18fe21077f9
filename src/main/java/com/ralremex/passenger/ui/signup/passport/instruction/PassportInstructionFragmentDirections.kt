package com.ralremex.passenger.ui.signup.passport.instruction

import android.os.Bundle
import com.ralremex.passenger.R

/**
 * The toolbar help action of the passport instruction screen (document_nav_graph). The
 * app has no FAQ screen, so faqFragment is an id with no destination in the graphs.
 */
object PassportInstructionFragmentDirections {
    fun actionPassportInstructionFragmentToFAQFragment(): PassportInstructionDirections =
        PassportInstructionDirections(R.id.action_PassportInstructionFragment_to_FAQFragment, Bundle())
}
