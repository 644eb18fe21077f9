package com.ralremex.passenger.ui.campaign

/** What the campaign (own-dee Tesla) screen shows. */
sealed class TeslaFragmentState {

    /** The campaign data: [UiModel.ticket] is the user's ticket count as the backend reports it. */
    data class UiModelState(val uiModel: UiModel) : TeslaFragmentState()

    data class UiModel(val ticket: Int)
}

/** One-off events of the campaign screen. */
sealed class TeslaFragmentEvent {

    /** A request failed; the screen may tell the user. */
    data class ShowErrorToast(val error: Throwable) : TeslaFragmentEvent()
}
