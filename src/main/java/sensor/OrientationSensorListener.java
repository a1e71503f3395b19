/*
 * Registers for the default accelerometer at the UI rate in its constructor and overwrites three
 * public fields on each event, so readers always get the newest x, y and z and no history.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dalledor.app.levelmeter.activities.MainActivity;

/**
 * Keeps the latest accelerometer reading (m/s2) for the level's refresh task. It registers itself
 * when built; MainActivity unregisters it in onDestroy.
 */
public final class OrientationSensorListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public float rawX;
    public float rawY;
    public float rawZ;

    public OrientationSensorListener(MainActivity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device with no accelerometer nothing registers, and the three values stay at 0.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Values 0 to 2 are the x, y and z axes; for example, a device lying flat reads about 0,
        // 0, 9.8.
        rawX = event.values[0];
        rawY = event.values[1];
        rawZ = event.values[2];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
