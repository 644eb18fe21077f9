package app.binding

/** Added: the passport profile information screen's binding under the name the date callback casts to. */
typealias PassportBinding = databinding.FragmentScanPassportProfileInformationBinding
