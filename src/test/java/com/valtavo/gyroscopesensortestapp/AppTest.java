/*
 * Robolectric tests that drive both screens end to end against the ad stubs. The first checks that
 * the interstitial is shown, that the start button launches SensorGyroActivity, and that back
 * opens the rate dialog, whose buttons start the market intent and finish the activity. The second
 * registers a shadow gyroscope and feeds it two readings. It then checks the text and the cube's
 * rotations through a recording GL10 proxy, and checks that the listener is gone after onDestroy.
 */
package com.valtavo.gyroscopesensortestapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.*;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void mainScreenShowsInterstitialStartsGyroscopeScreenAndRatesOnBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // This runs the onAdLoaded callback that the stub InterstitialAd posted to the main looper
        // during loadAd; until then wasShown cannot be true.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.mInterstitialAd.wasShown());
        activity.findViewById(R.id.start).performClick();
        assertEquals(SensorGyroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        CustumDialog_Rate dialog = (CustumDialog_Rate) ShadowDialog.getLatestDialog();
        dialog.getButton(CustumDialog_Rate.BUTTON_POSITIVE).performClick();
        dialog.getButton(CustumDialog_Rate.BUTTON_NEGATIVE).performClick();
        // The Exit click does not finish the activity at once; the looper must idle before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.valtavo.gyroscopesensortestapp", shadowOf(activity).getNextStartedActivity().toUri(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gyroscopeScreenWithoutFeatureToastsThenShowsReadingsAndTurnsCube() {
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(gyroscope);
        SensorGyroActivity activity = Robolectric.setupActivity(SensorGyroActivity.class);
        assertEquals("Your Device doent have GYROSCOPE Sensor", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportActionBar());
        for (float[] values : new float[][] {{0.5f, 0.25f, -1}, {1.75f, -1.75f, 0.5f}}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope).setValues(values).build());
        }
        // Only the last reading is shown, with 1.75 and -1.75 printed to one decimal as 1.7 and
        // -1.7.
        assertEquals("  X:\t1.7\t\tY:\t-1.7\t\tZ:\t0.5\t\t(rad/s)", activity.<TextView>findViewById(R.id.tv_gyro_data).getText().toString());
        StringBuilder angles = new StringBuilder();
        // A dynamic proxy stands in for GL10: it records each glRotatef angle and returns null for
        // every other call. The drawing calls return void, so onDrawFrame ignores those nulls.
        activity.<CubeGLSfv>findViewById(R.id.sfv_gyro).onDrawFrame((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
                new Class<?>[] {GL10.class}, (proxy, method, args) -> method.getName().equals("glRotatef") ? angles.append(args[0] + " ") : null));
        // Each expected angle is five times a summed reading, with x and y swapped: y gives
        // 0.25-1.75=-1.5, so -7.5; x gives 0.5+1.75=2.25, so 11.25; z gives -1+0.5=-0.5, so -2.5.
        assertEquals("-7.5 11.25 -2.5 ", angles.toString());
        activity.onDestroy();
        // onDestroy has to unregister the sensor listener, so the shadow manager is left with
        // none.
        assertTrue(sensors.getListeners().isEmpty());
    }
}
