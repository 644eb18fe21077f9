package uistate

/** The load failed. */
object ErrorState : UiState
