/*
 * Wraps any Throwable as a DeviceError.DefaultDeviceError, passing the throwable in unchanged.
 */
package app.data.repository

import com.ralremex.passenger.data.error.device.DeviceError

object DefaultDeviceErrorMapper : Function1<Throwable, DeviceError> {
    override fun invoke(p1: Throwable) = DeviceError.DefaultDeviceError(p1)
}
