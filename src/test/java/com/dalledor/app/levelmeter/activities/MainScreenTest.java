/*
 * Feeds synthetic accelerometer readings to the main activity and checks the angle text, its
 * colour and the moved images. addAccelerometer registers the sensor before the start so the
 * activity can listen to it, and each tilt delivers one reading. The second test writes
 * calibration offsets and the start counter into the activity's private preferences before the
 * start.
 */
package com.dalledor.app.levelmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;

import com.dalledor.app.levelmeter.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live level: the angle text follows the accelerometer, less the stored calibration.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Sensor accelerometer;

    @Before
    public void setUp() {
        TestSupport.resetProcess();
        // The sensor must exist before any start, which is why it is added here.
        accelerometer = TestSupport.addAccelerometer();
    }

    @Test
    public void levelFollowsTheReadings() {
        MainActivity activity = TestSupport.startMainActivity();

        // A nearly flat reading (0.03, 0.02, 9.8) shows 0° on both axes and turns the angle text
        // green.
        TestSupport.tilt(accelerometer, 0.03f, 0.02f, 9.8f);
        assertEquals("x: 0°    y: 0°", activity.binding.xValueText.getText().toString());
        assertEquals(Color.rgb(32, 255, 32), activity.binding.angleTestText.getCurrentTextColor());
        float centreX = activity.binding.centerPointView.getX();
        float pointX = activity.binding.horizontalPointView.getX();

        // atan(4.91 / 8.5) is about 30°, so x reads 30, the text turns grey, and the centre and
        // point images each move by more than 0.5 px.
        TestSupport.tilt(accelerometer, 4.91f, 0f, 8.5f);
        assertEquals("x: 30°    y: 0°", activity.binding.xValueText.getText().toString());
        assertEquals(Color.rgb(180, 180, 180), activity.binding.angleTestText.getCurrentTextColor());
        assertNotEquals(centreX, activity.binding.centerPointView.getX(), 0.5f);
        assertNotEquals(pointX, activity.binding.horizontalPointView.getX(), 0.5f);

        // Past 55 degrees on x only the y angle is shown.
        TestSupport.tilt(accelerometer, 9.5f, 1.7f, 1f);
        assertEquals("y: 10°", activity.binding.xValueText.getText().toString());
    }

    @Test
    public void calibrationIsSubtractedAndStartsAreCounted() {
        // Activity.getPreferences names its file after the activity's local class name, which is
        // "activities.MainActivity" here.
        RuntimeEnvironment.getApplication().getSharedPreferences("activities.MainActivity", Context.MODE_PRIVATE).edit()
                .putFloat("calibrateOffsetX", 1.7f).putFloat("calibrateOffsetY", -1.7f).putInt("viewCounter", 4).commit();
        MainActivity activity = TestSupport.startMainActivity();

        // A reading equal to the stored offsets shows 0° on both axes, and the counter goes from 4
        // to 5 after one start.
        TestSupport.tilt(accelerometer, 1.7f, -1.7f, 9.6f);
        assertEquals("x: 0°    y: 0°", activity.binding.xValueText.getText().toString());
        assertEquals(5, activity.viewCount);
        assertEquals(5, activity.getPreferences(Context.MODE_PRIVATE).getInt("viewCounter", 0));
    }
}
