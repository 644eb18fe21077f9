package translation

/** Added (not in the first commit): a translation fetch that stored new translations of [version]. */
class UpdatedResult(val version: String)
