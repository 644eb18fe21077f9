package com.ralremex.passenger.ui.signup.passport.instruction

import android.os.Bundle
import androidx.navigation.NavDirections

/** An action of the passport instruction screen with its arguments. */
data class PassportInstructionDirections(
    override val actionId: Int,
    override val arguments: Bundle
) : NavDirections
