package com.ralremex.passenger.data.model.data.nfc

import android.graphics.Bitmap

/**
 * The holder's details from the chip's MRZ (DG1) and images (DG2 face, DG3 fingerprints, DG5
 * portrait, DG7 signature); dates are kept as the MRZ text.
 */
data class PersonDetails(
    var name: String? = null,
    var surname: String? = null,
    var personalNumber: String? = null,
    var gender: String? = null,
    var birthDate: String? = null,
    var expiryDate: String? = null,
    var documentNumber: String? = null,
    var nationality: String? = null,
    var issuingState: String? = null,
    var faceImage: Bitmap? = null,
    var fingerprints: List<Bitmap>? = null,
    var portraitImage: Bitmap? = null,
    var signature: Bitmap? = null,
)
