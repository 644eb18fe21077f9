package fundsource

/**
 * App-own holder: the transfer-payment result handler wraps the
 * individual sources of fund of the constant response in it before publishing them.
 */
data class FundSources(val sources: List<String>)
