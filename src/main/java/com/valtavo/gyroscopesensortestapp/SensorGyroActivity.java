/*
 * Shows live gyroscope readings full screen. Each sensor event adds the scaled angular velocity to
 * running totals that rotate a 3D view. It also writes the raw X, Y, Z rates, cut to one decimal,
 * into a text line. The listener is registered once in onCreate and removed in onDestroy, while
 * the view's rendering follows onResume and onPause. A missing gyroscope only triggers a toast,
 * and setup continues.
 */
package com.valtavo.gyroscopesensortestapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class SensorGyroActivity extends BaseTrackActivity
{
    private static final int MENU_ITEM = Menu.FIRST;

    private TextView tvGyrodata = null;

    private SensorManager sm = null;

    private Sensor mGyroscope = null;
    private CubeGLSfv mGLSfv = null;
    private Button btnHardinfo = null;

    private boolean isClicked = false;

    /**
     * Running rotation totals for X, Y, Z. They start at zero and are only ever added to, so the
     * cube's angle reflects all motion since creation.
     */
    private float mGyroFloat[] = new float [3];




    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The title and fullscreen settings must come before setContentView, or the window rejects
        // the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_gyro);


        boolean gyroExists = getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
        if (!gyroExists)
        {
            Toast.makeText(this, "Your Device doent have GYROSCOPE Sensor", Toast.LENGTH_SHORT).show();
        }
        AdView mAdView = findViewById(R.id.adViewBanner);
        mAdView.loadAd(MyApplication.getAdRequest());

        isClicked = false;
        mGLSfv = findViewById(R.id.sfv_gyro);
        tvGyrodata = findViewById(R.id.tv_gyro_data);





        mGLSfv.getHolder().setFormat(PixelFormat.TRANSLUCENT);


        sm= (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mGyroscope = sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sm.registerListener(mSensorGyroscope, mGyroscope, SensorManager.SENSOR_DELAY_NORMAL);


    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mGLSfv.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mGLSfv.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        sm.unregisterListener(mSensorGyroscope);
    }



    class GyroListener implements SensorEventListener
    {

        @SuppressLint("SetTextI18n")
        @Override
        public void onSensorChanged(SensorEvent event)
        {
            if (Sensor.TYPE_GYROSCOPE == event.sensor.getType())
            {
                // accumulate scaled angular velocity to drive the cube rotation
                mGyroFloat[0] += event.values[0] * 5.0f;
                // Example: a 0.2 rad/s reading adds 1.0 to the total on every event.
                mGyroFloat[1] += event.values[1] * 5.0f;
                mGyroFloat[2] += event.values[2] * 5.0f;

                // The Y total is passed first and X second, so the view gets the first two axes in
                // the opposite order to the array.
                mGLSfv.updateGyro(mGyroFloat[1], mGyroFloat[0], mGyroFloat[2]);

                String tmps = "  ";
                // The int cast truncates toward zero at one decimal: 1.27 becomes 12.7, then 12,
                // then 1.2, and -0.37 becomes -0.3.
                tmps += "X:\t" + ((int) (event.values[0] * 10) / 10.0f) + "\t\t";
                tmps += "Y:\t" + ((int) (event.values[1] * 10) / 10.0f) + "\t\t";
                tmps += "Z:\t" + ((int) (event.values[2] * 10) / 10.0f) + "\t\t(rad/s)";
                tvGyrodata.setText(tmps);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy)
        {
        }
    };
    /**
     * This single instance is both registered and unregistered. A new instance in onDestroy would
     * leave the original one listening.
     */
    private SensorEventListener mSensorGyroscope = new GyroListener();

}
