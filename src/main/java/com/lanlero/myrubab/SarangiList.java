/*
 * Builds a full-screen list screen that loads a banner ad and an interstitial ad, then fills a
 * ListView with fifty fixed WorldPopulationTabla rows. Each row pairs a display number from "#1"
 * to "#50" with a name string. The rows are added in order to arraylist, which is then handed to
 * ListViewAdapterSarange. Nothing changes the list after onCreate. The interstitial is shown only
 * through showInterstitial, which first checks that loading has finished.
 */
package com.lanlero.myrubab;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * All setup happens in onCreate; the activity's only state is the list, the adapter and the two ad
 * objects.
 */
public class SarangiList extends AppCompatActivity {
    ListView list;
    ListViewAdapterSarange adapter;

    private AdView mAdView;
    /**
     * Backing data for the adapter: position i holds the entry labelled "#" + (i + 1), so position
     * 0 is "#1" and position 49 is "#50".
     */
    ArrayList<WorldPopulationTabla> arraylist = new ArrayList<WorldPopulationTabla>();

    /**
     * Loaded once in onCreate and shown only through showInterstitial.
     */
    InterstitialAd mInterstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flags are set before super.onCreate and setContentView, so the first
        // layout pass already runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_main);

        mAdView = findViewById(R.id.adView);
        // One AdRequest serves both the banner and the interstitial.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from the string resource interstitial_full_screen, so changing it
        // needs no code edit.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded is empty, so a finished load shows nothing by itself; showInterstitial must
        // be called, and it checks isLoaded first.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
        });

        getApplicationContext();
        // All rows are added before the adapter is created, so the adapter receives the complete
        // list of 50 in one step.
        list = findViewById(R.id.listview);
        // Each constructor call takes the display number first and the name second. Names are
        // passed exactly as written, including spaces and mixed case.
        WorldPopulationTabla wp = new WorldPopulationTabla("#1",
                "dhadra_des");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#2",
                "dhamar_charukeshi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#3",
                "dhamar_miyankitodi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#4",
                "ektaal_miyankitodi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#5",
                "ektaal_nat bhairav");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#6",
                "ektaal_yamankalyan");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#7",
                "jaitaal_charukeshi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#8",
                "jaitaal_yamankalyan");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#9",
                "jhaptaal_bharava");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#10",
                "jhaptaal_yamankalyan");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#11",
                "keherwa_kamaj");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#12",
                "keherwa_shivranjini");
        // Binds all strings into an array
        arraylist.add(wp);
        // Names such as this one contain a space; nothing here trims them or changes their case,
        // so they reach the adapter unchanged.
        wp = new WorldPopulationTabla("#13",
                "panchamsawari_bilaskhani todi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#14",
                "panchamsawari_charukeshi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#15",
                "panchamsawari_magh malhar");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#16",
                "panchamsawari_miyankitodi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#17",
                "puriyadhanashree");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#18",
                "roopak_bhatiyar");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#19",
                "roopak_bhimpalasi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#20",
                "roopak_kedar");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#21",
                "rudra_bilaskhani todi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#22",
                "rudra_charukeshi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#23",
                "teentaal_ahirbhairav");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#24",
                "teentaal_basantmukari");
        // Binds all strings into an array
        arraylist.add(wp);
        // Entries #24 and #25 differ by one letter and are kept as separate rows.
        wp = new WorldPopulationTabla("#25",
                "teentaal_basantmukhari");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#26",
                "Teentaal_Bhairavi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#27",
                "teentaal_bharava");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#28",
                "Teentaal_Bhupali");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#29",
                "teentaal_bilaskhani todi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#30",
                "teentaal_brindavansarang");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#31",
                "teentaal_charukeshi");
        // Binds all strings into an array
        arraylist.add(wp);
        // A trailing digit, as here and in #43 and #45, separates a second entry from one with an
        // otherwise repeated name.
        wp = new WorldPopulationTabla("#32",
                "teentaal_charukeshi1");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#33",
                "Teentaal_Desh");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#34",
                "teentaal_durga");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#35",
                "teentaal_jaijaiwanti");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#36",
                "Teentaal_Jog");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#37",
                "teentaal_lalit");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#38",
                "teentaal_magh malhar");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#39",
                "teentaal_malkauns");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#40",
                "Teentaal_Mand");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#41",
                "teentaal_miyankitodi");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#42",
                "teentaal_nat bhairav");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#43",
                "Teentaal_Nat Bhairav1");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#44",
                "teentaal_patdeep");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#45",
                "teentaal_patdeep1");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#46",
                "teentaal_pilu");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#47",
                "teentaal_puriyadhanashree");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#48",
                "teentaal_shivranjani");
        // Binds all strings into an array
        arraylist.add(wp);
        wp = new WorldPopulationTabla("#49",
                "teentaal_yamankalyan");
        // Binds all strings into an array
        arraylist.add(wp);
        // Last entry. Adding a row means appending another pair here and keeping the "#" number in
        // step with its list position, because nothing computes the numbering.
        wp = new WorldPopulationTabla("#50",
                "yamankalyan");
        // Binds all strings into an array
        arraylist.add(wp);
        // Binds the Adapter to the ListView
        adapter = new ListViewAdapterSarange(this, arraylist);
        // The adapter is attached only after every row is in arraylist, so the first draw already
        // shows all 50.
        list.setAdapter(adapter);


    }
    /**
     * If the interstitial has not finished loading this does nothing, so an early call just skips
     * the ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }



    }





}
