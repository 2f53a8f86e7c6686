package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 海拔和方向: the altitude from the pressure sensor and the heading (degrees from north) from the
 * rotation vector sensor, handed to the [AltitudeListener] as they change. A device without a
 * sensor gives nothing of it.
 */
class AltitudeHelper(context: Context) : SensorEventListener {

    interface AltitudeListener {
        fun onAltitudeChanged(height: String)

        fun onDirectionChanged(f: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var listener: AltitudeListener? = null

    fun setListener(listener: AltitudeListener) {
        this.listener = listener
    }

    fun start() {
        for (type in intArrayOf(Sensor.TYPE_PRESSURE, Sensor.TYPE_ROTATION_VECTOR)) {
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_PRESSURE) {
            val height = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0])
            listener?.onAltitudeChanged(height.toString())
        } else {
            val rotation = FloatArray(9)
            val orientation = FloatArray(3)
            SensorManager.getRotationMatrixFromVector(rotation, event.values)
            SensorManager.getOrientation(rotation, orientation)
            listener?.onDirectionChanged((Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
