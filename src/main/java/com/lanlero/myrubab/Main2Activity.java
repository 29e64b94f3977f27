/*
 * Plays one looping audio sample in a full-screen activity, with buttons to play, pause, resume,
 * slow it down or speed it up, and a seekbar for the music volume. onCreate maps the extras id,
 * tabla and sarangi to raw resources through a long if-else chain and starts an asynchronous
 * SoundPool load. The load listener sets loaded, which gates every handler. playSound moves
 * through the is_play states, while slow and fast change the shared rate on the stream held in
 * streamId. onDestroy stops that stream and releases the pool.
 */
package com.lanlero.myrubab;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launched with the extras id, tabla and sarangi. Its fields hold the pool, the chosen sample and
 * stream IDs, and the play state shared by the button handlers, each of which takes the tapped
 * View.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * Playback rate shared by slow and fast, starting at 1.0. Each tap moves it by about 0.1 and
     * sends it to the stream in streamId through setRate.
     */
    float rate=1.0f;
    /**
     * Blink animation loaded in onCreate. It runs on eqlizer while the sample plays and is cleared
     * when playback pauses.
     */
    Animation animBlink;
    ImageView eqlizer;
    /**
     * Built once in onCreate with one of two constructors, chosen by API level, and shared by
     * playSound, slow, fast and onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Sample ID that SoundPool.load returns for the chosen track. It stays 0 when no branch of the
     * onCreate chain loads anything.
     */
    private int soundId;
    private int soundIdGun;
    /**
     * Left and right play volume as a fraction from 0 to 1. It is computed once in onCreate, and
     * the seekbar never updates it.
     */
    private float volume;
    private AudioManager audioManager;
    /**
     * Set by the load-complete listener. Until then, taps on play, slow and fast return without
     * touching the pool, although fast still calls showInterstitial.
     */
    private boolean loaded;
    /**
     * Playback state for playSound: 0 means never started, 1 playing, 2 paused. It never returns
     * to 0, so SoundPool.play runs at most once per activity instance.
     */
    private int is_play=0;
    /**
     * One stream slot is enough because the sample is started once and afterwards only paused and
     * resumed, never played a second time.
     */
    private static final int MAX_STREAMS=1;
    private static final int streamType=AudioManager.STREAM_MUSIC;
    /**
     * Stream ID returned by play and used by setRate and stop. It is 0 until playSound first
     * starts the sample.
     */
    int streamId=0;
    /**
     * Looked up and wired in initControls. Its range mirrors the device music stream's volume
     * steps.
     */
    private SeekBar volumeSeekbar = null;
    private AdView mAdView;
    /**
     * Interstitial whose unit ID comes from a string resource. It is loaded in onCreate and
     * afterwards only queried by showInterstitial.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Builds the screen, requests the ads, wires the volume seekbar and starts loading the
     * selected sample. The buttons stay inert until that load reports completion, so onCreate
     * returns before any sound is ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen window flag is set before the content view is attached, so the layout is
        // shown without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // One AdRequest instance serves both the banner here and the interstitial below.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request runs asynchronously, so onCreate carries on without waiting for the
        // banner.
        mAdView.loadAd(adRequest);

        //Ad for Full Screen
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // This load is also asynchronous. isLoaded in showInterstitial reports whether it has
        // finished.
        mInterstitialAd.loadAd(adRequest);




        // eqlizer and animBlink are looked up here so that playSound can start and clear the
        // animation later.
        eqlizer = findViewById(R.id.eqlizer);
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        // getExtras returns null when the intent has no extras, and getString returns null for a
        // missing key. Either case ends in a NullPointerException at the first dereference below,
        // where id is compared and, for ids 0 to 49, tabla and sarangi too.
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("id");
        String sarangi = bundle.getString("sarangi");
        String tabla = bundle.getString("tabla");
        // initControls runs before the audio setup and fetches its own AudioManager, so the
        // seekbar does not depend on the field assigned next.
        initControls();



        // music setup--------------------------

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Volume indexes are integer steps, widened to float here. That makes the division below a
        // real fraction; integer division would give 0 for any level under the maximum.
        float currentVolumeIndex = audioManager.getStreamVolume(streamType);

        float maxVolumeIndex  = audioManager.getStreamMaxVolume(streamType);


        // For example, index 10 with a maximum of 15 gives about 0.667, which play later passes
        // for both the left and right channels.
        this.volume = currentVolumeIndex / maxVolumeIndex;


        // While this activity is in front, the hardware volume keys adjust the music stream, the
        // same stream the seekbar writes.
        this.setVolumeControlStream(streamType);

        // SoundPool.Builder and AudioAttributes exist only from API 21. Older devices use the
        // deprecated constructor, which takes the stream type directly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttrib=new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();

            SoundPool.Builder builder=new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);

            this.soundPool=builder.build();
        }
        else                   // for older devices
        {
            // The third argument is the sample-rate converter quality, and 0 selects the default.
            this.soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);

        }
        // for Listening
        this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            // Called when a load request finishes. Setting loaded here unlocks playSound, slow and
            // fast.
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded=true;
            }
        });

        //------------------------------songs--------------------------------------

        if (id.equals("0"))
        {

            // Ids 0 to 49 each pair two samples and load each one whose flag string is exactly
            // "1". Any other value, such as "0" or "true", skips that sample. With neither flag
            // set, nothing loads: soundId stays 0, loaded never turns true and the play button
            // stays inert. The final argument 1 is the load priority passed to SoundPool.
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.atan, 1);
            }
            if (sarangi.equals("1")){
                // Assigned after the tabla load, so when both flags are "1" both samples load but
                // soundId keeps this second one.
                soundId = soundPool.load(this, R.raw.dhadra_des, 1);
            }

        }
        else  if (id.equals("1"))
        {
            // For example, id "1" with tabla "1" and sarangi "0" loads only attan01, and soundId
            // holds that sample's ID.
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.attan01, 1);
            }
            if (sarangi.equals("1")){
                soundId = soundPool.load(this, R.raw.dhamar_charukeshi, 1);
            }
        }
        else  if (id.equals("2"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.attanvar01, 1);
            }
            if (sarangi.equals("1")){

                soundId = soundPool.load(this, R.raw.dhamar_miyankitodi, 1);
            }
        }
        else  if (id.equals("3"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.attanvar02, 1);
            }
            if (sarangi.equals("1")){
                soundId = soundPool.load(this, R.raw.ektaal_miyankitodi, 1);
            }
        }
        else  if (id.equals("4"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.attanvar03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.ektaal_nat_bhairav, 1);
            }
        }
        else  if (id.equals("5"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.attanvar04, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.ektaal_yamankalyan, 1);
            }
        }
        else  if (id.equals("6"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhajandhol, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.jaitaal_charukeshi, 1);
            }
        }
        else  if (id.equals("7"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangra, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.jaitaal_yamankalyan, 1);
            }
        }
        else  if (id.equals("8"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangramix01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.jhaptaal_bharava, 1);
            }
        }
        else  if (id.equals("9"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangramix02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.jhaptaal_yamankalyan, 1);
            }
        }
        else if (id.equals("10"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangravar01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.keherwa_kamaj, 1);
            }
        }
        else if (id.equals("11"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangravar02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.keherwa_shivranjini, 1);
            }
        }
        else if (id.equals("12"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangravar03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.panchamsawari_bilaskhani_todi, 1);
            }
        }
        else if (id.equals("13"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.bhangravar04, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.panchamsawari_charukeshi, 1);
            }
        }
        else if (id.equals("14"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.da1, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.panchamsawari_magh_malhar, 1);
            }
        }
        else if (id.equals("15"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.da12, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.panchamsawari_miyankitodi, 1);
            }
        }
        else if (id.equals("16"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_2_mix01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.puriyadhanashree, 1);
            }
        }
        else if (id.equals("17"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_2_mix02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.roopak_bhatiyar, 1);
            }
        }
        else if (id.equals("18"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_2_var01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.roopak_bhimpalasi, 1);
            }
        }
        else if (id.equals("19"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_2_var02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.roopak_kedar, 1);
            }
        }
        else if (id.equals("20"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_2_var03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.rudra_bilaskhani_todi, 1);
            }
        }
        else if (id.equals("21"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_2_var04, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.rudra_charukeshi, 1);
            }
        }
        else if (id.equals("22"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_125, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_ahirbhairav, 1);
            }
        }
        else if (id.equals("23"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_ahmadzahir, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_basantmukari, 1);
            }
        }
        else if (id.equals("24"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_daira, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_basantmukhari, 1);
            }
        }
        else if (id.equals("25"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_herati, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_bhairavi, 1);
            }
        }
        else if (id.equals("26"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mast01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_bharava, 1);
            }
        }
        else if (id.equals("27"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mast03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_bhupali, 1);
            }
        }
        else if (id.equals("28"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_medium03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_bilaskhani_todi, 1);
            }
        }
        else if (id.equals("29"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_medium04, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_brindavansarang, 1);
            }
        }
        else if (id.equals("30"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mid_mix01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_charukeshi, 1);
            }
        }
        else if (id.equals("31"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mid_mix02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_charukeshi1, 1);
            }
        }
        else if (id.equals("32"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mid_var01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_desh, 1);
            }
        }
        else if (id.equals("33"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mid_var02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_durga, 1);
            }
        }
        else if (id.equals("34"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mid_var03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_jaijaiwanti, 1);
            }
        }
        else if (id.equals("35"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mid_var04, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_jog, 1);
            }
        }
        else if (id.equals("36"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mix01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_lalit, 1);
            }
        }
        else if (id.equals("37"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_mix02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_magh_malhar, 1);
            }
        }
        else if (id.equals("38"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_pashto, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_malkauns, 1);
            }
        }
        else if (id.equals("39"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_pashto01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_mand, 1);
            }
        }
        else if (id.equals("40"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_var01, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_miyankitodi, 1);
            }
        }
        else if (id.equals("41"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_var02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_nat_bhairav, 1);
            }
        }
        else if (id.equals("42"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadra_var03, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_nat_bhairav1, 1);
            }
        }
        else if (id.equals("43"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadramedium, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_patdeep, 1);
            }
        }
        else if (id.equals("44"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadramediumnew, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_patdeep1, 1);
            }
        }
        else if (id.equals("45"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dadravilampath, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_pilu, 1);
            }
        }
        else if (id.equals("46"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.deepchandi, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_puriyadhanashree, 1);
            }
        }
        else if (id.equals("47"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.deepchandi02, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_shivranjani, 1);
            }
        }
        else if (id.equals("48"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.deepchandinew, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.teentaal_yamankalyan, 1);
            }
        }
        else if (id.equals("49"))
        {
            if (tabla.equals("1")) {
                soundId = soundPool.load(this, R.raw.dhol, 1);
            }
            if (sarangi.equals("1"))
            {
                soundId = soundPool.load(this, R.raw.yamankalyan, 1);
            }
        }
        else if (id.equals("50"))
        {
            // From id 50 on, each branch loads a single sample and never reads tabla or sarangi,
            // so those extras may be absent for these ids.
            soundId = soundPool.load(this, R.raw.ga7, 1);
        }
        else if (id.equals("51"))
        {
            soundId = soundPool.load(this, R.raw.ga8, 1);
        }
        else if (id.equals("52"))
        {
            soundId = soundPool.load(this, R.raw.geda_2_mix01, 1);
        }

        else if (id.equals("53"))
        {
            soundId = soundPool.load(this, R.raw.geda_2_mix02, 1);
        }
        else if (id.equals("54"))
        {
            soundId = soundPool.load(this, R.raw.geda_2_var01, 1);
        }
        else if (id.equals("55"))
        {
            soundId = soundPool.load(this, R.raw.geda_2_var02, 1);
        }
        else if (id.equals("56"))
        {
            soundId = soundPool.load(this, R.raw.geda_2_var03, 1);
        }
        else if (id.equals("57"))
        {
            soundId = soundPool.load(this, R.raw.geda_2_var04, 1);
        }
        else if (id.equals("58"))
        {
            soundId = soundPool.load(this, R.raw.geda_daira95, 1);
        }
        else if (id.equals("59"))
        {
            soundId = soundPool.load(this, R.raw.geda_dhol_125, 1);
        }
        else if (id.equals("60"))
        {
            soundId = soundPool.load(this, R.raw.geda_dhol_mast, 1);
        }
        else if (id.equals("61"))
        {
            soundId = soundPool.load(this, R.raw.geda_dhol_medium01, 1);
        }
        else if (id.equals("62"))
        {
            soundId = soundPool.load(this, R.raw.geda_mast_mix01, 1);
        }
        else if (id.equals("63"))
        {
            soundId = soundPool.load(this, R.raw.geda_mast_mix02, 1);
        }
        else if (id.equals("64"))
        {
            soundId = soundPool.load(this, R.raw.geda_mast_var01, 1);
        }
        else if (id.equals("65"))
        {
            soundId = soundPool.load(this, R.raw.geda_mast_var02, 1);
        }
        else if (id.equals("66"))
        {
            soundId = soundPool.load(this, R.raw.geda_mast_var03, 1);
        }
        else if (id.equals("67"))
        {
            soundId = soundPool.load(this, R.raw.geda_mast_var04, 1);
        }
        else if (id.equals("68"))
        {
            soundId = soundPool.load(this, R.raw.geda_mid_mix01, 1);
        }
        else if (id.equals("69"))
        {
            soundId = soundPool.load(this, R.raw.geda_mid_mix02, 1);
        }
        else if (id.equals("70"))
        {
            soundId = soundPool.load(this, R.raw.geda_mid_var01, 1);
        }
        else if (id.equals("71"))
        {
            soundId = soundPool.load(this, R.raw.geda_mid_var02, 1);
        }
        else if (id.equals("72"))
        {
            soundId = soundPool.load(this, R.raw.geda_mid_var03, 1);
        }
        else if (id.equals("73"))
        {
            soundId = soundPool.load(this, R.raw.geda_nagan, 1);
        }
        else if (id.equals("74"))
        {
            soundId = soundPool.load(this, R.raw.geda_slow75, 1);
        }
        else if (id.equals("75"))
        {
            soundId = soundPool.load(this, R.raw.geda_tabla_mast, 1);
        }
        else if (id.equals("76"))
        {
            soundId = soundPool.load(this, R.raw.geda_tabla_medium, 1);
        }
        else if (id.equals("77"))
        {
            soundId = soundPool.load(this, R.raw.geda_tabla_slow02, 1);
        }
        else if (id.equals("78"))
        {
            soundId = soundPool.load(this, R.raw.geda_tabla95, 1);
        }
        else if (id.equals("79"))
        {
            soundId = soundPool.load(this, R.raw.gedamix01, 1);
        }
        else if (id.equals("80"))
        {
            soundId = soundPool.load(this, R.raw.gedamix02, 1);
        }
        else if (id.equals("81"))
        {
            soundId = soundPool.load(this, R.raw.gedavar01, 1);
        }
        else if (id.equals("82"))
        {
            soundId = soundPool.load(this, R.raw.gedavar02, 1);
        }
        else if (id.equals("83"))
        {
            soundId = soundPool.load(this, R.raw.gedavar03, 1);
        }
        else if (id.equals("84"))
        {
            soundId = soundPool.load(this, R.raw.gedavar04, 1);
        }
        else if (id.equals("85"))
        {
            soundId = soundPool.load(this, R.raw.hena_mix01, 1);
        }
        else if (id.equals("86"))
        {
            soundId = soundPool.load(this, R.raw.hena_var01, 1);
        }
        else if (id.equals("87"))
        {
            soundId = soundPool.load(this, R.raw.hena_var02, 1);
        }
        else if (id.equals("88"))
        {
            soundId = soundPool.load(this, R.raw.kerva_2_mix01, 1);
        }
        else if (id.equals("89"))
        {
            soundId = soundPool.load(this, R.raw.kerva_2_mix02, 1);
        }
        else if (id.equals("90"))
        {
            soundId = soundPool.load(this, R.raw.kerva_2_var01, 1);
        }
        else if (id.equals("91"))
        {
            soundId = soundPool.load(this, R.raw.kerva_2_var02, 1);
        }
        else if (id.equals("92"))
        {
            soundId = soundPool.load(this, R.raw.kerva_2_var03, 1);
        }
        else if (id.equals("93"))
        {
            soundId = soundPool.load(this, R.raw.kervamix01, 1);
        }
        else if (id.equals("94"))
        {
            soundId = soundPool.load(this, R.raw.kervamix02, 1);
        }
        else if (id.equals("95"))
        {
            soundId = soundPool.load(this, R.raw.kervavar01, 1);
        }
        else if (id.equals("96"))
        {
            soundId = soundPool.load(this, R.raw.kervavar02, 1);
        }
        else if (id.equals("97"))
        {
            soundId = soundPool.load(this, R.raw.kervavar03, 1);
        }
        else if (id.equals("98"))
        {
            soundId = soundPool.load(this, R.raw.kervavar04, 1);
        }
        else if (id.equals("99"))
        {
            soundId = soundPool.load(this, R.raw.kerwa_78, 1);
        }
        else if (id.equals("100"))
        {
            soundId = soundPool.load(this, R.raw.kerwa_80, 1);
        }
        else if (id.equals("101"))
        {
            soundId = soundPool.load(this, R.raw.kerwa_85, 1);
        }
        else if (id.equals("102"))
        {
            soundId = soundPool.load(this, R.raw.kerwa_86, 1);
        }
        else if (id.equals("103"))
        {
            soundId = soundPool.load(this, R.raw.kerwa75, 1);
        }

        else if (id.equals("104"))
        {
            soundId = soundPool.load(this, R.raw.ma9, 1);
        }
        else if (id.equals("105"))
        {
            soundId = soundPool.load(this, R.raw.ma10, 1);
        }

        else if (id.equals("106"))
        {
            soundId = soundPool.load(this, R.raw.message, 1);
        }


        else if (id.equals("107"))
        {
            soundId = soundPool.load(this, R.raw.moghmast, 1);
        }
        else if (id.equals("108"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_115, 1);
        }
        else if (id.equals("109"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_habib, 1);
        }
        else if (id.equals("110"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_jazz, 1);
        }
        else if (id.equals("111"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mast2_mix01, 1);
        }
        else if (id.equals("112"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mast2_mix02, 1);
        }
        else if (id.equals("113"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mast2_var01, 1);
        }
        else if (id.equals("114"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mast2_var02, 1);
        }
        else if (id.equals("115"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mast2_var03, 1);
        }
        else if (id.equals("116"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mast2_var04, 1);
        }
        else if (id.equals("117"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_medium, 1);
        }
        else if (id.equals("118"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mid_mix01, 1);
        }
        else if (id.equals("119"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mid_mix02, 1);
        }
        else if (id.equals("120"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mid_var01, 1);
        }
        else if (id.equals("121"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mid_var02, 1);
        }
        else if (id.equals("122"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mid_var03, 1);
        }
        else if (id.equals("123"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mid_var04, 1);
        }
        else if (id.equals("124"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mix01, 1);
        }
        else if (id.equals("125"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_mix02, 1);
        }
        else if (id.equals("126"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_tabla_medium, 1);
        }
        else if (id.equals("127"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_var01, 1);
        }
        else if (id.equals("128"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_var02, 1);
        }
        else if (id.equals("129"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_var03, 1);
        }
        else if (id.equals("130"))
        {
            soundId = soundPool.load(this, R.raw.mogholi_var04, 1);
        }
        else if (id.equals("131"))
        {
            soundId = soundPool.load(this, R.raw.mogholi01, 1);
        }
        else if (id.equals("132"))
        {
            soundId = soundPool.load(this, R.raw.mogholi02, 1);
        }
        else if (id.equals("133"))
        {
            soundId = soundPool.load(this, R.raw.mogholipashto, 1);
        }
        else if (id.equals("134"))
        {
            soundId = soundPool.load(this, R.raw.mogtab128, 1);
        }
        else if (id.equals("135"))
        {
            soundId = soundPool.load(this, R.raw.nagan1, 1);
        }
        else if (id.equals("136"))
        {
            soundId = soundPool.load(this, R.raw.ni2, 1);
        }
        else if (id.equals("137"))
        {
            soundId = soundPool.load(this, R.raw.ni3, 1);
        }
        else if (id.equals("138"))
        {
            soundId = soundPool.load(this, R.raw.pa11, 1);
        }
        else if (id.equals("139"))
        {
            soundId = soundPool.load(this, R.raw.qarsak, 1);
        }
        else if (id.equals("140"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_jawed, 1);
        }
        else if (id.equals("141"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid_mix01, 1);
        }
        else if (id.equals("142"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid_mix02, 1);
        }
        else if (id.equals("143"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid_var01, 1);
        }
        else if (id.equals("144"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid_var02, 1);
        }
        else if (id.equals("145"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid_var03, 1);
        }
        else if (id.equals("146"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid2_mix01, 1);
        }
        else if (id.equals("147"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid2_mix02, 1);
        }
        else if (id.equals("148"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid2_var01, 1);
        }
        else if (id.equals("149"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid2_var02, 1);
        }
        else if (id.equals("150"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_mid2_var03, 1);
        }
        else if (id.equals("151"))
        {
            soundId = soundPool.load(this, R.raw.qataghani_slow, 1);
        }
        else if (id.equals("152"))
        {
            soundId = soundPool.load(this, R.raw.qataghani01, 1);
        }
        else if (id.equals("153"))
        {
            soundId = soundPool.load(this, R.raw.qataghani02, 1);
        }
        else if (id.equals("154"))
        {
            soundId = soundPool.load(this, R.raw.qataghani04, 1);
        }
        else if (id.equals("155"))
        {
            soundId = soundPool.load(this, R.raw.qataghani05, 1);
        }
        else if (id.equals("156"))
        {
            soundId = soundPool.load(this, R.raw.qataghanimix01, 1);
        }
        else if (id.equals("157"))
        {
            soundId = soundPool.load(this, R.raw.qataghanimix02, 1);
        }
        else if (id.equals("158"))
        {
            soundId = soundPool.load(this, R.raw.qataghanivar01, 1);
        }
        else if (id.equals("159"))
        {
            soundId = soundPool.load(this, R.raw.qataghanivar02, 1);
        }
        else if (id.equals("160"))
        {
            soundId = soundPool.load(this, R.raw.qataghanivar03, 1);
        }
        else if (id.equals("161"))
        {
            soundId = soundPool.load(this, R.raw.qataghanivar04, 1);
        }
        else if (id.equals("162"))
        {
            soundId = soundPool.load(this, R.raw.re5, 1);
        }
        else if (id.equals("163"))
        {
            soundId = soundPool.load(this, R.raw.re6, 1);
        }
        else if (id.equals("164"))
        {
            soundId = soundPool.load(this, R.raw.sa4, 1);
        }
        else if (id.equals("165"))
        {
            soundId = soundPool.load(this, R.raw.set_trap, 1);
        }
        else if (id.equals("166"))
        {
            soundId = soundPool.load(this, R.raw.supermariobg, 1);
        }
        else if (id.equals("167"))
        {
            soundId = soundPool.load(this, R.raw.tabla, 1);
        }

        else if (id.equals("168"))
        {
            soundId = soundPool.load(this, R.raw.walts, 1);
        }
        else if (id.equals("169"))
        {
            soundId = soundPool.load(this, R.raw.waltzmix01, 1);
        }
        else if (id.equals("170"))
        {
            soundId = soundPool.load(this, R.raw.waltzmix02, 1);
        }
        else if (id.equals("171"))
        {
            soundId = soundPool.load(this, R.raw.waltzvar01, 1);
        }
        else if (id.equals("172"))
        {
            soundId = soundPool.load(this, R.raw.waltzvar02, 1);
        }
        else if (id.equals("173"))
        {
            // This is the last id the chain matches. An id outside "0" to "173", or one written
            // differently such as "05" or " 5", matches no branch and leaves soundId at 0 with
            // nothing loaded.
            soundId = soundPool.load(this, R.raw.waltzvar03, 1);
        }

    }


    /**
     * Click handler for the play button. Taps before the load completes are dropped, not queued.
     * The first tap after loading starts the looping stream, and later taps alternate between
     * pausing and resuming it.
     */
    public void playSound(View v)
    {
        if(loaded)
        {

            // State 0 is left only here, so the handler afterwards alternates between the two
            // branches below.
            if(is_play==0)
            {

                // A loop count of -1 repeats the sample until it is paused or stopped. The rate
                // argument is 1f, so playback starts at normal speed even if slow or fast has
                // already changed rate.
                streamId = this.soundPool.play(this.soundId, volume, volume, 1, -1, 1f);

                // Marks the stream as playing, so the next tap pauses it instead of starting a
                // second copy.
                is_play=1;
                // The toast appears only on the first start. A resume restarts the animation but
                // shows no toast.
                Toast.makeText(this, "Playing Now...", Toast.LENGTH_SHORT).show();
                eqlizer.startAnimation(animBlink);

                // Reached only on the first start, not on any pause or resume.
                showInterstitial();
            }
            else if(is_play==1){
                // Marks the stream as paused so the next tap resumes it. autoPause pauses every
                // active stream in the pool, which here is only the one started above.
                is_play=2;
                soundPool.autoPause();
                // The button switches to the play drawable to show that the next tap resumes. The
                // first start never sets the pause drawable, so the layout's own background stays
                // until the first pause.
                v.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.play));
                eqlizer.clearAnimation();

            }
            else{
                // Resume path for state 2. It restarts the animation, shows the pause drawable,
                // and autoResume restarts the streams that autoPause paused.
                eqlizer.startAnimation(animBlink);
                v.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.pause));
                is_play=1;
                soundPool.autoResume();
            }

        }
    }



    /**
     * Slow button: lowers the rate by 0.1 while it is above 0.5. The check happens before the step
     * and 0.1 is not exact in binary. After five taps from 1.0, rate sits just above or just below
     * 0.5, and that decides whether a sixth tap brings it to about 0.4. SoundPool accepts rates
     * from 0.5 to 2.0.
     */
    public  void slow(View view)
    {

        if(loaded){

            if (rate>0.5)
            {
                // The compound assignment subtracts a double and narrows the result back to float,
                // so the rounding error of 0.1 builds up in float precision with each tap.
                rate-=.1;
                // setRate acts on streamId. Before the first play that is 0, which matches no
                // stream, so the new value is only kept in rate.
                soundPool.setRate(streamId,rate);
            }
        }
    }

    /**
     * Fast button: raises the rate by 0.1 while it is below 2. The same check-before-step rounding
     * as in slow applies: after ten taps from 1.0, rate sits just below or just above 2, and just
     * below lets one more tap reach about 2.1.
     */
    public  void fast(View view)
    {

        if(loaded){

            if (rate<2)
            {
                // Uses the same float narrowing as slow. Because rate is shared, two fast taps and
                // then one slow tap from 1.0 leave it at about 1.1.
                rate+=.1;
                soundPool.setRate(streamId,rate);
            }
        }
        // Runs on every tap, even before anything has loaded and even when rate is already at
        // its limit.
        showInterstitial();
    }


    @Override
    protected void onPause() {
        super.onPause();
        super.onStop();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool is released when the activity goes away, finished or destroyed by the system (a
        // rotation too). A plain stop, such as moving to the background, keeps the loaded sample
        // for when the screen returns. After release the pool must not be used again.
        // streamId is still 0 here if play was never called.
        soundPool.stop(streamId);
        // The stream is stopped first, so the looping sample ends before the pool and its loaded
        // samples are freed.
        soundPool.release();
    }



    //---------------------volume control----------------

    private void initControls()
    {
        // Wires the seekbar to the device music volume. Any exception, such as a missing seekbar
        // in the layout, is printed and swallowed, which leaves the seekbar unwired while onCreate
        // goes on.
        try
        {
            volumeSeekbar = findViewById(R.id.volume_seekbar);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The seekbar range equals the music stream's volume steps, so each position maps to
            // one volume index. For example, a maximum of 15 gives positions 0 to 15.
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            // Progress is set before the listener is attached, so this initial value does not call
            // setStreamVolume.
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                // The listener interface requires these two callbacks, and nothing happens when a
                // touch starts or stops.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Fires for user drags and for changes made in code alike, since fromUser is
                    // not checked. Flag 0 changes the level without showing the system volume
                    // panel. The volume field passed to play is not recomputed.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            });
        }
        catch (Exception e) {e.printStackTrace();}
    }

    //------------------------add---------------------

    private void showInterstitial() {
        // Called from playSound on the first start and from every tap on fast. It queries the
        // interstitial's load state through isLoaded.
        mInterstitialAd.isLoaded();
    }


}
