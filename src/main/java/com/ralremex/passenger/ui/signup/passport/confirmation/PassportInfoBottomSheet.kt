package com.ralremex.passenger.ui.signup.passport.confirmation

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralremex.passenger.R

/**
 * The passport information sheet PassportConfirmationFragment
 * opens with show(); built once per fragment, in the app's sheet style.
 */
class PassportInfoBottomSheet(context: Context) : BottomSheetDialog(context, R.style.SheetDialog)
