package translation

/** A translation fetch that stored new translations of [version]. */
class UpdatedResult(val version: String)
