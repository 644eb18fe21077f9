package occupation

/** The occupation (segment id) to store for the user. */
data class SetOccupationInput(val occupationId: String)
