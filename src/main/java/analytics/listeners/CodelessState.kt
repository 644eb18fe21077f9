/*
 * Holds process-wide codeless logging state in a single object: nullable sensor manager and
 * listener references, a lock object, two atomic flags, a volatile flag and an anonymous id that
 * is created on demand. The fields are public @JvmField members that other code reads and writes
 * directly. getAnonymousId is the only member with logic.
 */
package analytics.listeners

import android.hardware.SensorManager
import fensatix.FensaTix
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Глобальное состояние codeless-логирования.
 */
object CodelessState {
    /** Системный `SensorManager`. */
    @JvmField
    var sensorManager: SensorManager? = null
    @JvmField
    var sensorListener: CodelessSensorListener? = null
    @JvmField
    val lock = CertificateConfirmationState()
    /** Anonymous-id, создаваемый один раз за запуск приложения. */
    @JvmField
    var anonymousId: String? = null

    @JvmField
    val canStart = AtomicBoolean(true)
    @JvmField
    val isRunning = AtomicBoolean(false)

    @Volatile
    @JvmField
    var sensorsStarted = false

    /**
     * Возвращает anonymous-id, создавая его при первом вызове.
     */
    @JvmStatic
    fun getAnonymousId(): String? {
        // When FensaTix.isTracked matches this class, no id is created and null is returned.
        if (FensaTix.isTracked(CodelessState::class.java)) {
            return null
        }
        try {
            if (this.anonymousId == null) {
                this.anonymousId = UUID.randomUUID().toString()
            }
            // Once set, the same string is returned on every later call.
            return this.anonymousId
        } catch (throwable: Throwable) {
            // Any failure is passed to FensaTix.report, and the method returns null.
            FensaTix.report(CodelessState::class.java, throwable)
            return null
        }
    }
}
