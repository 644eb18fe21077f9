package app.binding

/** Added: the invoice detail screen's binding under the name the date callback casts to. */
typealias InvoiceDetailBinding = binding.FragmentInvoiceDetailBinding
