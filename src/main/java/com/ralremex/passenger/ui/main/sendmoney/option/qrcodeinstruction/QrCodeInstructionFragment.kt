/*
 * Shows an instruction screen for one QR code option, driven by the instruction type passed in its
 * navigation arguments. That type supplies three resource IDs: a title string formatted into the
 * shared heading, a logo drawn before the heading, and an image of the steps. The close icon pops
 * this screen.
 */
package com.ralremex.passenger.ui.main.sendmoney.option.qrcodeinstruction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentQrCodeInstructionBinding
import app.navigation.actions.Navigator
import com.ralremex.passenger.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import bravorio.nav.QrCodeInstructionFragmentArgs

@AndroidEntryPoint
class QrCodeInstructionFragment: Hilt_QrCodeInstructionFragment<FragmentQrCodeInstructionBinding>() {

    @Inject
    internal lateinit var viewModelFactory: Navigator
    private val args by navArgs<QrCodeInstructionFragmentArgs>()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentQrCodeInstructionBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivQrCodeInstructionClose.setOnClickListener {
            // navigateUp pops this destination off the back stack rather than going to a fixed
            // target.
            findNavController().navigateUp()
        }

        val qrCodeInstructionType = args.qrCodeInstructionType
        // The type's title is a string resource ID, so it is resolved to text first and then
        // formatted into the shared title template.
        val logoTitle = getString(qrCodeInstructionType.title)

        binding.apply {
            tvQrCodeInstructionTitle.text = getString(R.string.qr_code_instruction_title, logoTitle)
            // Only the start slot gets a drawable, and 0 leaves the top, end and bottom slots
            // empty. The relative variant puts the logo on the left in left-to-right layouts and
            // on the right in right-to-left ones.
            tvQrCodeInstructionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(qrCodeInstructionType.logoRes,0,0,0)
            ivQrCodeInstructionSteps.setImageResource(qrCodeInstructionType.instructionImageRes)
        }
    }

    /** The class constant app.dialog.ActionClickListener case 4 reads. */
    companion object {
        const val defaultCode = 0
    }
}
