/*
 * Models an archived-transactions response as a list of transaction records plus paging metadata.
 * Each JSON key is bound to a property through Moshi's Json annotation, imported as j_2.
 */
package com.ralremex.passenger.common.service.response.archive

import com.squareup.moshi.Json as j_2

data class RawArchivedTransactionsResponse(
  @j_2(name = "data")
  val data: List<ArchivedTransactionResponse>,
  @j_2(name = "metadata")
  val metadata: MetadataResponse,
) {

  /**
   * Only before and after are nullable, so either may come back null, while totalCount must be an
   * integer.
   */
  data class MetadataResponse(
    @j_2(name = "before")
    val before: String?,
    @j_2(name = "after")
    val after: String?,
    @j_2(name = "total_count")
    val totalCount: Int,
  )

  /**
   * Amounts and times are kept as raw strings, with no parsing done here.
   */
  data class ArchivedTransactionResponse(
    @j_2(name = "id")
    val id: String,
    @j_2(name = "country")
    val country: String,
    @j_2(name = "created_time")
    val createdTime: String,
    @j_2(name = "currency")
    val currency: String,
    @j_2(name = "document_number")
    val documentNumber: String,
    @j_2(name = "receive_amount")
    val receiveAmount: String,
    @j_2(name = "receiver_name")
    val receiverName: String,
    @j_2(name = "remit_state")
    val remitState: String,
  )
}
