package analytics.listeners

import android.hardware.SensorEventListener

/**
 * The sensor listener held by [CodelessState.sensorListener] while codeless sensors run
 * (app-own class; only the type is used).
 */
abstract class CodelessSensorListener : SensorEventListener
