package com.ralremex.passenger.ui.profilereview

import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout

/** Offers the occupations in the drop-down. */
fun AppAutoCompleteTextInputLayout.setItems(occupations: List<SegmentResponse>) = setAdapter(occupations)
