/*
 * Adds an accelerometer and starts MainActivity. For each of four readings, it sends the event,
 * lets the main looper run for 300 ms and prints the reading next to xValueText. Finally it draws
 * the decor view into a bitmap and saves it as a PNG.
 */
package com.dalledor.app.levelmeter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/**
 * The README's start command: starts the app with Robolectric as the host, feeds the
 * accelerometer a few readings, prints what the level shows and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor must exist before the activity is built, because the level's listener only
        // registers if a default accelerometer is found at that point.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each reading has a magnitude near 9.8 m/s2. For example, 4.91 and 8.5 give about 9.82, a
        // tilt of about 30 degrees along x.
        float[][] readings = {{0.03f, 0.02f, 9.8f}, {4.91f, 0f, 8.5f}, {-2.5f, 3.4f, 8.8f}, {0.4f, -0.3f, 9.8f}};
        for (float[] reading : readings) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(reading).setTimestamp(System.nanoTime()).build());
            // 300 ms of looper time lets the refresh task run before the text is read.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            System.out.printf("accelerometer x %.2f y %.2f z %.2f -> %s%n", reading[0], reading[1], reading[2],
                    activity.binding.xValueText.getText().toString());
        }

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the configured 360x640 dp screen is
        // 720x1280 pixels at xhdpi's 2x density.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        // Creates the target directory, relative to the working directory, if it does not exist.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
