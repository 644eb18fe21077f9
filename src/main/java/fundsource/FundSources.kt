package fundsource

/**
 * App-own holder missing from the first commit: the transfer-payment result handler wraps the
 * individual sources of fund of the constant response in it before publishing them.
 */
data class FundSources(val sources: List<String>)
