/*
 * Runs a single screen that multiplies two typed decimal numbers and shows the exact product. It
 * also loads a banner and an interstitial ad, posts a notification when the logo image is tapped,
 * and clears all fields on reset. All wiring happens in onCreate. The layout is inflated first,
 * then the views are looked up, then click listeners are attached. The convert listener reads both
 * input fields, wraps them in a Currency, multiplies the pair and writes the result to
 * totalTextView.
 */
package com.mitavik.currencyconverter.pkg;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class CurrencyActivity extends AppCompatActivity {

    private EditText dollerEditText;
    private EditText otherCurrencyEditText;
    private TextView totalTextView;
    private Button convertCurrencyBtn;
    private Button resetBtn;

    private InterstitialAd mInterstitialAdd;

    private NumberFormat dollerFormat = NumberFormat.getInstance();
    private NumberFormat otherCurrencyFormat = NumberFormat.getInstance();

    /**
     * Replaced by a new instance on every successful convert click and stays null until the first
     * one.
     */
    private Currency currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which only find views that exist in the
        // inflated layout.
        setContentView(R.layout.layout_currency);

        // creating adds object
        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial takes its ad unit id from a string resource and starts loading in the
        // background right away.
        mInterstitialAdd = new InterstitialAd(getApplicationContext());
        mInterstitialAdd.setAdUnitId(getResources().getString(R.string.interestrial_ad));
        mInterstitialAdd.loadAd(new AdRequest.Builder().build());

        dollerEditText = findViewById(R.id.onlyDollerEditText);
        otherCurrencyEditText = findViewById(R.id.otherCurrencyEditText);
        totalTextView = findViewById(R.id.totalTextView);
        convertCurrencyBtn = findViewById(R.id.convertBtn);
        resetBtn = findViewById(R.id.resetBtn);

        convertCurrencyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // new BigDecimal(String) throws NumberFormatException on empty text, stray
                    // spaces or grouping separators such as "1,000", so an empty field lands in
                    // the catch below.
                    BigDecimal dollerBigDec = new BigDecimal(dollerEditText.getText().toString());
                    BigDecimal otherCurrencyBigDec = new BigDecimal(otherCurrencyEditText.getText().toString());

                    currency = new Currency(dollerBigDec,otherCurrencyBigDec);
                    BigDecimal dollerCurrency = currency.getDoller();
                    BigDecimal currencyOther = currency.getOtherCurrency();

                    // BigDecimal multiplication is exact, and its scale is the sum of both scales.
                    // For example, 2.50 times 3.0 gives 7.500, which is displayed as "7.500".
                    BigDecimal otherCurrencyCalculate = currencyOther.multiply(dollerCurrency);
                    totalTextView.setText(otherCurrencyCalculate.toString());


                }catch (NumberFormatException ex){
                    // Only parse failures are caught, and the previous result text is left
                    // unchanged.
                    Toast.makeText(getApplicationContext(),"Please enter number",Toast.LENGTH_LONG).show();
                }

            }
        });

        ImageView img = findViewById(R.id.dollarlogo);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationManager notificationManager =(NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

                // Tapping the notification relaunches this activity through the pending intent,
                // using request code 0 and no flags.
                Intent intent = new Intent(CurrencyActivity.this, CurrencyActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(CurrencyActivity.this,0, intent,0);

                // Auto-cancel removes the notification once the user taps it.
                Notification notify = new NotificationCompat.Builder(CurrencyActivity.this)
                        .setSmallIcon(android.R.drawable.stat_notify_more)
                        .setTicker("Attention is required")
                        .setContentTitle("An attempt to use currency coverssion")
                        .setContentText("Which currency would you like convert")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();

                // The fixed id 0 means repeated taps replace the same notification instead of
                // stacking new ones.
                notificationManager.notify(0,notify);
            }
        });

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null clears each field, so the next convert click without new input
                // shows the toast.
                dollerEditText.setText(null);
                otherCurrencyEditText.setText(null);
                totalTextView.setText(null);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_currency, menu);
        return true;
    }


}
