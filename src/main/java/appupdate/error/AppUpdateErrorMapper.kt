/*
 * Wraps any throwable, whatever its type, as a DefaultAppUpdateError without inspecting it.
 */
package appupdate.error

import com.ralremex.passenger.data.error.appupdate.AppUpdateError

object AppUpdateErrorMapper : Function1<Throwable, AppUpdateError> {
  override fun invoke(t: Throwable): AppUpdateError {
    return AppUpdateError.DefaultAppUpdateError(t)
  }
}
