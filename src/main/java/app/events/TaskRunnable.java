/*
 * Runnable doing one of two jobs chosen by type. Type 0 refreshes the level display from the
 * orientation sensor and reschedules itself; any other value reports app-start timings from an
 * AppStartTrace. The refresh path reads MainActivity's orientationListener, calibration offsets,
 * binding, timerHandler and refreshTask. It writes tiltX, tiltY, tiltZ and the bubble offsets back
 * to the activity. target holds the MainActivity or the AppStartTrace that the type expects.
 */
package app.events;

import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

import com.dalledor.app.levelmeter.activities.MainActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.ui.binding.MainActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import sensor.OrientationSensorListener;

public final class TaskRunnable implements Runnable {
    /**
     * 0 selects the sensor refresh; every other value selects the app-start path.
     */
    public final int type;
    /**
     * Cast inside each branch, so it must match type or the cast fails at run time.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                OrientationSensorListener orientationSensorListener = activity.orientationListener;
                Intrinsics.checkNotNull(orientationSensorListener);
                // Tilt is the raw reading minus the calibration offset for x and y; z is taken
                // raw.
                activity.tiltX = orientationSensorListener.rawX - activity.calibrateOffsetX;
                OrientationSensorListener orientationSensorListener2 = activity.orientationListener;
                Intrinsics.checkNotNull(orientationSensorListener2);
                activity.tiltY = orientationSensorListener2.rawY - activity.calibrateOffsetY;
                OrientationSensorListener orientationSensorListener3 = activity.orientationListener;
                Intrinsics.checkNotNull(orientationSensorListener3);
                activity.tiltZ = orientationSensorListener3.rawZ;
                // Magnitudes are taken before clamping and only feed the text colour check below.
                float abs = Math.abs(activity.tiltX);
                float abs2 = Math.abs(activity.tiltY);
                Math.abs(activity.tiltZ);
                // Clamping to ±9.8 keeps tilt / 9.82 inside asin's domain, so the angle is never
                // NaN; e.g. 12 becomes 9.8, about 86°.
                if (activity.tiltX > 9.8d) {
                    activity.tiltX = 9.8f;
                }
                if (activity.tiltX < -9.8d) {
                    activity.tiltX = -9.8f;
                }
                if (activity.tiltY > 9.8d) {
                    activity.tiltY = 9.8f;
                }
                if (activity.tiltY < -9.8d) {
                    activity.tiltY = -9.8f;
                }
                // The tilt value gives the angle directly: tiltX 4.91 gives asin(0.5), which is
                // 30°.
                double degrees = Math.toDegrees(Math.asin(activity.tiltX / 9.82d));
                double degrees2 = Math.toDegrees(Math.asin(activity.tiltY / 9.82d));
                // Angles between −1 and 0 are set to 0, so %.0f prints 0 instead of −0 or −1 for a
                // nearly level reading.
                if (degrees > -1.0d && degrees < 0.0d) {
                    degrees = 0.0d;
                }
                if (degrees2 > -1.0d && degrees2 < 0.0d) {
                    degrees2 = 0.0d;
                }
                MainActivityBinding mainActivityBinding = activity.binding;
                if (mainActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Past 55° on x, only the y angle is shown, and past 55° on y, only the x angle;
                // otherwise both are shown.
                if (Math.abs(degrees) > 55.0d) {
                    TextView textView = mainActivityBinding.angleTestText;
                    String format = String.format("y: %.0f\u00b0\n", Arrays.copyOf(new Object[]{Double.valueOf(degrees2)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    TextView textView2 = mainActivityBinding.xValueText;
                    String format2 = String.format("y: %.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(degrees2)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    textView2.setText(format2);
                } else if (Math.abs(degrees2) > 55.0d) {
                    TextView textView3 = mainActivityBinding.angleTestText;
                    String format3 = String.format("x: %.0f\u00b0\n", Arrays.copyOf(new Object[]{Double.valueOf(degrees)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                    textView3.setText(format3);
                    TextView textView4 = mainActivityBinding.xValueText;
                    String format4 = String.format("x: %.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(degrees)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                    textView4.setText(format4);
                } else {
                    TextView textView5 = mainActivityBinding.angleTestText;
                    String format5 = String.format("x: %.0f\u00b0\ny: %.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(degrees), Double.valueOf(degrees2)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                    textView5.setText(format5);
                    TextView textView6 = mainActivityBinding.xValueText;
                    String format6 = String.format("x: %.0f\u00b0    y: %.0f\u00b0", Arrays.copyOf(new Object[]{Double.valueOf(degrees), Double.valueOf(degrees2)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                    textView6.setText(format6);
                }
                // tiltY above 9 or below −9 pins the vertical marker to the top edge or to 4 px
                // inside the bottom edge, and turns angleTestText by 0° or 180°.
                if (activity.tiltY > 9.0f) {
                    mainActivityBinding.verticalPointView.setY(mainActivityBinding.verticalBubbleView.getY());
                    mainActivityBinding.angleTestText.setRotation(0.0f);
                } else if (activity.tiltY < -9.0f) {
                    mainActivityBinding.verticalPointView.setY(((mainActivityBinding.verticalBubbleView.getY() + mainActivityBinding.verticalBubbleView.getHeight()) - mainActivityBinding.verticalPointView.getHeight()) - 4.0f);
                    mainActivityBinding.angleTestText.setRotation(180.0f);
                } else {
                    // Otherwise the marker moves up from centre by height × tiltY / 23: height
                    // 1000 and tiltY 4.6 give 200 px.
                    mainActivityBinding.verticalPointView.setY(((mainActivityBinding.verticalBubbleView.getY() + (mainActivityBinding.verticalBubbleView.getHeight() / 2)) - (mainActivityBinding.verticalPointView.getHeight() / 2)) - ((mainActivityBinding.verticalBubbleView.getHeight() * activity.tiltY) / 23.0f));
                    mainActivityBinding.verticalPointView.setImageResource(activity.getRightCircleRes(activity.getSharedPreferences().getColorIndex()));
                    mainActivityBinding.verticalPointView.setRotation(0.0f);
                }
                // Same rules for x on the horizontal bar; these rotations run after the y ones, so
                // an extreme x sets the final text rotation.
                if (activity.tiltX > 9.0f) {
                    mainActivityBinding.horizontalPointView.setX(((mainActivityBinding.gridHorizontalView.getX() + mainActivityBinding.gridHorizontalView.getWidth()) - mainActivityBinding.horizontalPointView.getWidth()) - 4.0f);
                    mainActivityBinding.angleTestText.setRotation(90.0f);
                } else if (activity.tiltX < -9.0f) {
                    mainActivityBinding.horizontalPointView.setX(mainActivityBinding.gridHorizontalView.getX());
                    mainActivityBinding.angleTestText.setRotation(270.0f);
                } else {
                    // The marker moves right by width × tiltX / 23, gets its colour image from the
                    // stored colour index, and is turned 90°.
                    mainActivityBinding.horizontalPointView.setX(((mainActivityBinding.gridHorizontalView.getX() + (mainActivityBinding.gridHorizontalView.getWidth() / 2)) - (mainActivityBinding.horizontalPointView.getWidth() / 2)) + ((mainActivityBinding.gridHorizontalView.getWidth() * activity.tiltX) / 23.0f));
                    mainActivityBinding.horizontalPointView.setImageResource(activity.getRightCircleRes(activity.getSharedPreferences().getColorIndex()));
                    mainActivityBinding.horizontalPointView.setRotation(90.0f);
                }
                int xCompare = activity.tiltX > 7.0f ? 1 : activity.tiltX == 7.0f ? 0 : -1;
                int yCompare = activity.tiltY > 7.0f ? 1 : activity.tiltY == 7.0f ? 0 : -1;
                // Bubble offsets are half the surface size; one tilt unit moves the centre point
                // offset / 14 px.
                activity.bubbleOffsetX = mainActivityBinding.bubbleSurfaceView.getWidth() / 2;
                activity.bubbleOffsetY = mainActivityBinding.bubbleSurfaceView.getHeight() / 2;
                int width = activity.bubbleOffsetX / 14;
                // E.g. surface width 850 gives offset 425 and 30 px per unit, so tiltX 9.8 moves
                // 294 px right, still inside the half width; y is subtracted, so a positive tiltY
                // moves the point up.
                mainActivityBinding.centerPointView.setX((((int) (activity.tiltX * ((float) width))) + activity.bubbleOffsetX) - (mainActivityBinding.centerPointView.getWidth() / 2));
                mainActivityBinding.centerPointView.setY((activity.bubbleOffsetY - ((int) (activity.tiltY * ((float) width)))) - (mainActivityBinding.centerPointView.getHeight() / 2));
                double d3 = (double) abs;
                // Green when both unclamped magnitudes are under 0.06, or one is under 0.06 and
                // the other above 8, and neither is exactly 0; otherwise grey. E.g. 0.03 and 9.5
                // give green, 0 and 0.03 give grey.
                if ((!(d3 >= 0.06d) && !(abs2 >= 0.06d) || !(d3 >= 0.06d) && !(abs2 <= 8.0f) || !(abs2 >= 0.06d) && !(abs <= 8.0f))
                        && (d3 != 0.0d && abs2 != 0.0d || d3 != 0.0d && !(abs2 <= 0.0f) || !(abs2 >= 0.0d) && !(abs <= 8.0f))) {
                    mainActivityBinding.angleTestText.setTextColor(Color.rgb(32, 255, 32));
                } else {
                    mainActivityBinding.angleTestText.setTextColor(Color.rgb(180, 180, 180));
                }
                // Each run posts refreshTask again 50 ms later, about 20 times a second; a null
                // handler or task throws here.
                Handler handler = activity.timerHandler;
                Intrinsics.checkNotNull(handler);
                TaskRunnable refreshTask = activity.refreshTask;
                Intrinsics.checkNotNull(refreshTask);
                handler.postDelayed(refreshTask, 50L);
                return;
            default:
                // Other types: the entry is built from appStartTrace fields v, w, x, y, z and r.
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                AppStartTrace appStartTrace2 = AppStartTrace.C;
                Objects.requireNonNull(appStartTrace);
                e8.m.a_2 newBuilder = e8.m.S();
                // Parent entry _as starts from v and uses v.b(y); the three children chain v→w,
                // w→x and x→y, between the same two points as the parent.
                newBuilder.w("_as");
                newBuilder.u(appStartTrace.v.q);
                newBuilder.v(appStartTrace.v.b(appStartTrace.y));
                ArrayList arrayList = new ArrayList(3);
                e8.m.a_2 newBuilder2 = e8.m.S();
                newBuilder2.w("_astui");
                newBuilder2.u(appStartTrace.v.q);
                newBuilder2.v(appStartTrace.v.b(appStartTrace.w));
                arrayList.add((e8.m) newBuilder2.o());
                e8.m.a_2 newBuilder3 = e8.m.S();
                newBuilder3.w("_astfd");
                newBuilder3.u(appStartTrace.w.q);
                newBuilder3.v(appStartTrace.w.b(appStartTrace.x));
                arrayList.add((e8.m) newBuilder3.o());
                e8.m.a_2 newBuilder4 = e8.m.S();
                newBuilder4.w("_asti");
                newBuilder4.u(appStartTrace.x.q);
                newBuilder4.v(appStartTrace.x.b(appStartTrace.y));
                arrayList.add((e8.m) newBuilder4.o());
                newBuilder.q();
                // The child list and the session from z.a() are attached before the built entry
                // goes to r.d with FOREGROUND_BACKGROUND.
                e8.m.C(newBuilder.r, arrayList);
                e8.k_2 session = appStartTrace.z.a();
                newBuilder.q();
                e8.m.E(newBuilder.r, session);
                appStartTrace.r.d(newBuilder.o(), e8.d_2.FOREGROUND_BACKGROUND);
                return;
        }
    }

    /**
     * Takes the target first and the type second.
     */
    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
