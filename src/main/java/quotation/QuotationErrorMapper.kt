/*
 * Turns a quotation failure into a failed Single. An HTTP error becomes a QuotationError, chosen
 * from its Moshi-parsed JSON error body, and any other Throwable is re-emitted unchanged.
 */
package quotation

import com.squareup.moshi.Moshi
import com.ralremex.passenger.common.data.entity.CreateQuotationErrorEntity
import com.ralremex.passenger.common.data.error.quotation.QuotationError
import com.ralremex.passenger.common.service.exception.ApiHttpException
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class QuotationErrorMapper(val useCase: UpdateQuotationUseCase) : (Throwable) -> Single<Throwable> {

  override fun invoke(t: Throwable): Single<Throwable> {
    var resultError  = t

    var errorBodyString: CreateQuotationErrorEntity?

    if(t is ApiHttpException){

      val json = t.response.errorBody()?.string()
      // A null or empty body, or an IOException while parsing, leaves the entity null, which falls
      // back to DefaultQuotationError below.
      errorBodyString = try{
        json?.takeIf{ it.isNotEmpty() }
          ?.let{ it ->
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
              .adapter(CreateQuotationErrorEntity::class.java).fromJson(it)
          }

      }catch(e: IOException){
        null
      }

      resultError = errorBodyString
        ?.run{
            // Example: a body whose code equals PAYMENT_METHOD_NOT_FOUND_ERROR_CODE yields
            // DefaultQuotationReadableMessageError; any other code yields DefaultQuotationError.
            when(code) {
              PAYMENT_METHOD_NOT_FOUND_ERROR_CODE->
                QuotationError.DefaultQuotationReadableMessageError(t, com.bumptech.glide.c_2.k(code))
              else -> {
                QuotationError.DefaultQuotationError(t)
              }
            }
        } ?: QuotationError.DefaultQuotationError(t)
    }

    //will auto throw the value
    return Single.error(resultError)
  }
}

private const val PAYMENT_METHOD_NOT_FOUND_ERROR_CODE: String = "payin_method_not_found"
