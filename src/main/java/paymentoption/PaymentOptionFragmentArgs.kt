package paymentoption

/** The payment option screen's navigation arguments, written in the first commit as app.payment2.PaymentOptionArgs. */
typealias PaymentOptionFragmentArgs = app.payment2.PaymentOptionArgs
