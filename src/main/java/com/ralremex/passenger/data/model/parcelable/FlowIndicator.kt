package com.ralremex.passenger.data.model.parcelable

/** The QR payment-option flow indicator under the name the QR payment screen uses for it. */
typealias FlowIndicator = QrPaymentOptionIndicator
