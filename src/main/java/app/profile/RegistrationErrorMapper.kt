/*
 * Turns a failure from one of several profile use cases into a reactive error carrying a
 * RegistrationError, with kind selecting the use case. For kind 1, invoke returns a failing
 * Completable; every other kind goes through mapError, which returns a failing Single. Each branch
 * first casts receiver to the use case that its kind expects, so a mismatched receiver throws
 * ClassCastException before any mapping. Only ApiHttpException is translated, and other throwables
 * pass through unchanged.
 */
package app.profile

import app.json.createAdapter
import app.locale.SupportedLanguages
import app.text.StringUtils
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.data.entity.RegistrationErrorEntity
import com.ralremex.passenger.data.error.registration.RegistrationError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class RegistrationErrorMapper(
  private val receiver: Any,
  private val kind: Int
) : Function1<Throwable, Any> {

  override fun invoke(param: Throwable): Any = when (kind) {
    0 -> mapError(param)
    1 -> {
      // Kind 1 serves SubmitAddressUseCase and is the only kind whose result is a Completable, so
      // its caller must accept that shape.
      receiver as SubmitAddressUseCase
      Completable.error(
        if (param is ApiHttpException) RegistrationError.CreateAddressRegistrationError(param) else param
      )
    }
    2 -> mapError(param)
    3 -> mapError(param)
    else -> mapError(param)
  }

  private fun mapError(error: Throwable): Any {
    val mappedError = when (kind) {
      0 -> {
        receiver as SyncProfileUseCase
        when (error) {
          is ApiHttpException -> RegistrationError.CompletionRegistrationError(error, R.string.error_generic)
          else -> error
        }
      }
      2 -> {
        receiver as FetchProfileUseCase
        when {
          error !is ApiHttpException -> error
          // A 404 means no person exists and is reported as the PersonNotFound singleton instead
          // of a wrapped HTTP error.
          error.code() == 404 -> RegistrationError.PersonNotFoundRegistrationError
          else -> RegistrationError.RequestPersonRegistrationError(error, R.string.error_generic)
        }
      }
      3 -> {
        receiver as CreatePersonUseCase
        when (error) {
          is ApiHttpException -> {
            // 422 bodies carry per-field validation errors, which are parsed to tell a duplicate
            // profile id apart from other invalid fields.
            if (error.response.code() == 422) {
              val bodyString = error.response.errorBody()?.string()
              // A missing or empty body, or JSON that fails with IOException, leaves errorEntity
              // null, and the code below treats that as having no field errors.
              val errorEntity = if (bodyString.isNullOrEmpty()) {
                null
              } else {
                val options = SupportedLanguages(2)
                val adapter = EnvelopedJsonAdapter.createAdapter(options, options, RegistrationErrorEntity::class.java)
                try {
                  adapter.fromJson(bodyString)
                } catch (ignored: IOException) {
                  null
                }
              }
              val errors = errorEntity?.errors
              val profileIdErrors = errors?.profileId
              val firstProfileIdError = profileIdErrors?.firstOrNull()
              // Only the first profileId message is compared with "has already been taken"; the
              // same message in second place does not count as a duplicate.
              val hasProfileIdDuplicateError = errors != null &&
                profileIdErrors != null &&
                firstProfileIdError != null &&
                StringUtils.equals(firstProfileIdError, "has already been taken", true)
              if (hasProfileIdDuplicateError) {
                RegistrationError.CreateDuplicatePersonRegistrationError
              } else {
                // When nothing was parsed, the InvalidField error gets an empty Errors object, so
                // this branch never hands it null.
                val fallbackErrors = errors ?: RegistrationErrorEntity.Errors()
                RegistrationError.InvalidFieldRegistrationError(error, fallbackErrors)
              }
            } else {
              RegistrationError.CreatePersonRegistrationError(error)
            }
          }
          else -> error
        }
      }
      else -> {
        receiver as UpdatePersonUseCase
        when (error) {
          is ApiHttpException -> {
            // Update has no duplicate check: every 422 becomes an InvalidField error, and any
            // other HTTP code becomes an UpdatePerson error.
            if (error.response.code() == 422) {
              val bodyString = error.response.errorBody()?.string()
              val errorEntity = if (bodyString.isNullOrEmpty()) {
                null
              } else {
                val options = SupportedLanguages(2)
                val adapter = EnvelopedJsonAdapter.createAdapter(options, options, RegistrationErrorEntity::class.java)
                try {
                  adapter.fromJson(bodyString)
                } catch (ignored: IOException) {
                  null
                }
              }
              val fallbackErrors = errorEntity?.errors ?: RegistrationErrorEntity.Errors()
              RegistrationError.InvalidFieldRegistrationError(error, fallbackErrors)
            } else {
              RegistrationError.UpdatePersonRegistrationError(error)
            }
          }
          else -> error
        }
      }
    }
    // Every result from the branches above, including non-HTTP errors passed through unchanged,
    // comes back as a failing Single.
    return Single.error<Any>(mappedError)
  }
}
