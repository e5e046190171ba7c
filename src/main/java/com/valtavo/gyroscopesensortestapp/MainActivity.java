/*
 * Start screen: the button opens the gyroscope screen, a banner ad loads at creation, and an
 * interstitial is requested and shown once its load finishes. Pressing back opens a rating dialog.
 */
package com.valtavo.gyroscopesensortestapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    Button start_button;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        start_button=findViewById(R.id.start);
        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(MainActivity.this,SensorGyroActivity.class);
                startActivity(intent);
            }
        });


        // Ads are initialized with the app id from resources before either ad is requested. Both
        // requests come from the shared MyApplication builder.
        MobileAds.initialize(this,getString(R.string.adid));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(MyApplication.getAdRequest());

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));

        mInterstitialAd.loadAd(MyApplication.getAdRequest());

        // The listener shows the interstitial the moment it loads, so it appears over this screen
        // on each creation.
        mInterstitialAd.setAdListener(new AdListener()
        {
            public void onAdLoaded()
            {
                super.onAdLoaded();
                mInterstitialAd.show();
            }
        });
    }


    @Override
    public void onBackPressed() {

        // super is not called, so back never finishes this activity directly.
        CustumDialog_Rate rateDilog =new CustumDialog_Rate(this);
        rateDilog.show();
    }
}
