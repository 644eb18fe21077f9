package uistate

/** The state a screen's load ended in, as the profile review hands it to its view model. */
interface UiState
