package paymentoption

/** The payment option screen's navigation arguments, which the app names app.payment2.PaymentOptionArgs. */
typealias PaymentOptionFragmentArgs = app.payment2.PaymentOptionArgs
