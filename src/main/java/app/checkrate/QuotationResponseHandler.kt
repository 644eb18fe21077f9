package app.checkrate

import com.ralremex.passenger.common.service.response.invoice.NeoQuotationResponse
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel

internal class QuotationResponseHandler(
  private val model: AdvancedCheckRateViewModel,
  private val parcel: AdvancedCheckRateParcel
) : Function1<NeoQuotationResponse, Unit> {
  /** R8 merged the fragment's (kind 0) and the view model's (kind 1) copies of this lambda; both do the same. */
  constructor(model: AdvancedCheckRateViewModel, parcel: AdvancedCheckRateParcel, kind: Int) : this(model, parcel)

  /**
   * Every response is paired with the same parcel captured when this handler was created.
   */
  override fun invoke(quotationResponse: NeoQuotationResponse) {
    AdvancedCheckRateViewModel.buildUiModel(
      model, quotationResponse, parcel
    )
  }
}
