package app.wallet

/**
 * Input of AppActionTask's wallet creation variant (6): the currency of the wallet
 * to create. The terms screen creates it with no argument, so the wallet is in the currency the app sends in ("THB").
 */
data class CurrencyInput(@JvmField val currency: String = "THB")
