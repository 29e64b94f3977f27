/*
 * Sets up a full-screen Android screen that shows a banner ad, starts loading an interstitial ad,
 * and fills a ListView with a fixed catalogue of 174 labelled entries. All of the setup happens in
 * one pass through onCreate, in a fixed order: window flags, then layout inflation, then the ad
 * requests, then building the data list, and finally binding an adapter to the ListView. The
 * catalogue is held in the arraylist field and passed to ListViewAdapterTabla, which the ListView
 * then uses to produce its rows. The interstitial is shown only through showInterstitial, which
 * first checks that loading has finished.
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
 * Activity whose whole state lives in instance fields filled during onCreate. Each new instance
 * starts with an empty arraylist, so whenever the system creates a fresh instance the 174 entries
 * are rebuilt from scratch rather than appended to an older list.
 */
public class TablaList extends AppCompatActivity {
    /**
     * ListView found in the inflated layout; it is null until onCreate has run setContentView and
     * the lookup by id listview.
     */
    ListView list;
    /**
     * Adapter built at the end of onCreate from arraylist and attached to the list, so it is the
     * object the ListView asks for row views.
     */
    ListViewAdapterTabla adapter;

    /**
     * Backing data for the list: empty at construction, then given exactly 174 entries in onCreate
     * at indices 0 to 173, where index i carries the label "#(i+1)", e.g. index 0 is "#1" and
     * index 173 is "#174".
     */
    ArrayList<WorldPopulationTabla> arraylist = new ArrayList<WorldPopulationTabla>();
    /**
     * Banner view looked up by id adView; private and only touched inside onCreate.
     */
    private AdView mAdView;
    /**
     * Interstitial created in onCreate and read again in showInterstitial, so that method depends
     * on onCreate having assigned it first; before that the field is null.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Runs once per activity instance and performs all setup; the steps below depend on one
     * another, so moving them around can leave views or ad objects null when they are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Full-screen mode is requested on the window before the layout is inflated, so the screen
        // is laid out without the status bar from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // AppCompatActivity's own setup runs here, and it comes before setContentView because that
        // call goes through the AppCompat delegate prepared in this step.
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before any findViewById call; without it the adView
        // lookup below would return null and loadAd would throw a NullPointerException.
        setContentView(R.layout.listview_main);

        // The banner view comes from the layout just inflated, so a layout without an adView id
        // would make this null.
        mAdView = findViewById(R.id.adView);
        // One request object, built with no extra options, is reused for both the banner and the
        // interstitial loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: this returns at once and the banner fills in later, so the rest
        // of onCreate does not wait for the network.
        mAdView.loadAd(adRequest);

        // Load interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and is set before loadAd, because the
        // interstitial needs its unit id before it can request an ad.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Starts loading in the background; isLoaded in showInterstitial reports true only after
        // this request has completed successfully.
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and its onAdLoaded override takes
        // no action, so finishing the load changes nothing on screen; the only place that reacts
        // to the load is the isLoaded check in showInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            // Overrides the load callback with an empty body, so other AdListener callbacks keep
            // their default behaviour.
            @Override
            public void onAdLoaded() {
            }
        });

        // Generate sample data
        getApplicationContext();

        // Locate the ListView in listview_main.xml
        list = findViewById(R.id.listview);
        // Each entry pairs a display label with a name string, and the label is a hard-coded "#n"
        // that matches its position, not a value computed from the index. Inserting an entry in
        // the middle means renumbering every label after it by hand; for example, a new entry
        // before "Atan" would shift "Atan" to index 1 while its label still read "#1".
        WorldPopulationTabla wp1 = new WorldPopulationTabla("#1", "Atan");
        arraylist.add(wp1);
        // Entries #1 to #6 are the Atan group; names are stored exactly as typed, so "Atan" and
        // "Attan01" keep their capital letters while "attanvar01" to "attanvar04" are lowercase.
        WorldPopulationTabla wp2 = new WorldPopulationTabla("#2", "Attan01");
        arraylist.add(wp2);
        WorldPopulationTabla wp3 = new WorldPopulationTabla("#3", "attanvar01");
        arraylist.add(wp3);
        WorldPopulationTabla wp4 = new WorldPopulationTabla("#4", "attanvar02");
        arraylist.add(wp4);
        WorldPopulationTabla wp5 = new WorldPopulationTabla("#5", "attanvar03");
        arraylist.add(wp5);
        WorldPopulationTabla wp6 = new WorldPopulationTabla("#6", "attanvar04");
        arraylist.add(wp6);
        // #7 is a single entry, and #8 to #14 are the seven bhangra names: the base name, two
        // mixes and four variations.
        WorldPopulationTabla wp7 = new WorldPopulationTabla("#7", "bhajandhol");
        arraylist.add(wp7);
        WorldPopulationTabla wp8 = new WorldPopulationTabla("#8", "bhangra");
        arraylist.add(wp8);
        WorldPopulationTabla wp9 = new WorldPopulationTabla("#9", "bhangramix01");
        arraylist.add(wp9);
        WorldPopulationTabla wp10 = new WorldPopulationTabla("#10", "bhangramix02");
        arraylist.add(wp10);
        WorldPopulationTabla wp11 = new WorldPopulationTabla("#11", "bhangravar01");
        arraylist.add(wp11);
        WorldPopulationTabla wp12 = new WorldPopulationTabla("#12", "bhangravar02");
        arraylist.add(wp12);
        WorldPopulationTabla wp13 = new WorldPopulationTabla("#13", "bhangravar03");
        arraylist.add(wp13);
        WorldPopulationTabla wp14 = new WorldPopulationTabla("#14", "bhangravar04");
        arraylist.add(wp14);
        // #15 and #16 are the two short names "da1" and "da12", which come before the longer dadra
        // names.
        WorldPopulationTabla wp15 = new WorldPopulationTabla("#15", "da1");
        arraylist.add(wp15);
        WorldPopulationTabla wp16 = new WorldPopulationTabla("#16", "da12");
        arraylist.add(wp16);
        // Labels #17 to #46 are thirty names that all begin with "dadra". The order is set by
        // these calls, not by sorting: "dadra_125" (#23) comes after "dadra_2_var04" (#22) even
        // though a plain string sort would put "1" before "2".
        WorldPopulationTabla wp17 = new WorldPopulationTabla("#17", "dadra_2_mix01");
        arraylist.add(wp17);
        WorldPopulationTabla wp18 = new WorldPopulationTabla("#18", "dadra_2_mix02");
        arraylist.add(wp18);
        WorldPopulationTabla wp19 = new WorldPopulationTabla("#19", "dadra_2_var01");
        arraylist.add(wp19);
        WorldPopulationTabla wp20 = new WorldPopulationTabla("#20", "dadra_2_var02");
        arraylist.add(wp20);
        WorldPopulationTabla wp21 = new WorldPopulationTabla("#21", "dadra_2_var03");
        arraylist.add(wp21);
        WorldPopulationTabla wp22 = new WorldPopulationTabla("#22", "dadra_2_var04");
        arraylist.add(wp22);
        WorldPopulationTabla wp23 = new WorldPopulationTabla("#23", "dadra_125");
        arraylist.add(wp23);
        WorldPopulationTabla wp24 = new WorldPopulationTabla("#24", "dadra_ahmadzahir");
        arraylist.add(wp24);
        WorldPopulationTabla wp25 = new WorldPopulationTabla("#25", "dadra_daira");
        arraylist.add(wp25);
        WorldPopulationTabla wp26 = new WorldPopulationTabla("#26", "dadra_herati");
        arraylist.add(wp26);
        WorldPopulationTabla wp27 = new WorldPopulationTabla("#27", "dadra_mast01");
        arraylist.add(wp27);
        WorldPopulationTabla wp28 = new WorldPopulationTabla("#28", "dadra_mast03");
        arraylist.add(wp28);
        WorldPopulationTabla wp29 = new WorldPopulationTabla("#29", "dadra_medium03");
        arraylist.add(wp29);
        WorldPopulationTabla wp30 = new WorldPopulationTabla("#30", "dadra_medium04");
        arraylist.add(wp30);
        WorldPopulationTabla wp31 = new WorldPopulationTabla("#31", "dadra_mid_mix01");
        arraylist.add(wp31);
        WorldPopulationTabla wp32 = new WorldPopulationTabla("#32", "dadra_mid_mix02");
        arraylist.add(wp32);
        WorldPopulationTabla wp33 = new WorldPopulationTabla("#33", "dadra_mid_var01");
        arraylist.add(wp33);
        WorldPopulationTabla wp34 = new WorldPopulationTabla("#34", "dadra_mid_var02");
        arraylist.add(wp34);
        WorldPopulationTabla wp35 = new WorldPopulationTabla("#35", "dadra_mid_var03");
        arraylist.add(wp35);
        WorldPopulationTabla wp36 = new WorldPopulationTabla("#36", "dadra_mid_var04");
        arraylist.add(wp36);
        WorldPopulationTabla wp37 = new WorldPopulationTabla("#37", "dadra_mix01");
        arraylist.add(wp37);
        WorldPopulationTabla wp38 = new WorldPopulationTabla("#38", "dadra_mix02");
        arraylist.add(wp38);
        WorldPopulationTabla wp39 = new WorldPopulationTabla("#39", "dadra_pashto");
        arraylist.add(wp39);
        WorldPopulationTabla wp40 = new WorldPopulationTabla("#40", "dadra_pashto01");
        arraylist.add(wp40);
        WorldPopulationTabla wp41 = new WorldPopulationTabla("#41", "dadra_var01");
        arraylist.add(wp41);
        WorldPopulationTabla wp42 = new WorldPopulationTabla("#42", "dadra_var02");
        arraylist.add(wp42);
        WorldPopulationTabla wp43 = new WorldPopulationTabla("#43", "dadra_var03");
        arraylist.add(wp43);
        WorldPopulationTabla wp44 = new WorldPopulationTabla("#44", "dadramedium");
        arraylist.add(wp44);
        WorldPopulationTabla wp45 = new WorldPopulationTabla("#45", "dadramediumnew");
        arraylist.add(wp45);
        WorldPopulationTabla wp46 = new WorldPopulationTabla("#46", "dadravilampath");
        arraylist.add(wp46);
        // #47 to #49 are the three deepchandi names and #50 is "dhol"; these are the last entries
        // whose names start with "d".
        WorldPopulationTabla wp47 = new WorldPopulationTabla("#47", "deepchandi");
        arraylist.add(wp47);
        WorldPopulationTabla wp48 = new WorldPopulationTabla("#48", "deepchandi02");
        arraylist.add(wp48);
        WorldPopulationTabla wp49 = new WorldPopulationTabla("#49", "deepchandinew");
        arraylist.add(wp49);
        WorldPopulationTabla wp50 = new WorldPopulationTabla("#50", "dhol");
        arraylist.add(wp50);
        // #51 and #52 are the two short names "ga7" and "ga8", placed just ahead of the geda run.
        WorldPopulationTabla wp51 = new WorldPopulationTabla("#51", "ga7");
        arraylist.add(wp51);
        WorldPopulationTabla wp52 = new WorldPopulationTabla("#52", "ga8");
        arraylist.add(wp52);
        // Labels #53 to #85 are thirty-three names that all start with "geda", running from the
        // "geda_2" mixes and variations down to "gedavar04".
        WorldPopulationTabla wp53 = new WorldPopulationTabla("#53", "geda_2_mix01");
        arraylist.add(wp53);
        WorldPopulationTabla wp54 = new WorldPopulationTabla("#54", "geda_2_mix02");
        arraylist.add(wp54);
        WorldPopulationTabla wp55 = new WorldPopulationTabla("#55", "geda_2_var01");
        arraylist.add(wp55);
        WorldPopulationTabla wp56 = new WorldPopulationTabla("#56", "geda_2_var02");
        arraylist.add(wp56);
        WorldPopulationTabla wp57 = new WorldPopulationTabla("#57", "geda_2_var03");
        arraylist.add(wp57);
        WorldPopulationTabla wp58 = new WorldPopulationTabla("#58", "geda_2_var04");
        arraylist.add(wp58);
        WorldPopulationTabla wp59 = new WorldPopulationTabla("#59", "geda_daira95");
        arraylist.add(wp59);
        WorldPopulationTabla wp60 = new WorldPopulationTabla("#60", "geda_dhol_125");
        arraylist.add(wp60);
        WorldPopulationTabla wp61 = new WorldPopulationTabla("#61", "geda_dhol_mast");
        arraylist.add(wp61);
        WorldPopulationTabla wp62 = new WorldPopulationTabla("#62", "geda_dhol_medium01");
        arraylist.add(wp62);
        WorldPopulationTabla wp63 = new WorldPopulationTabla("#63", "geda_mast_mix01");
        arraylist.add(wp63);
        WorldPopulationTabla wp64 = new WorldPopulationTabla("#64", "geda_mast_mix02");
        arraylist.add(wp64);
        WorldPopulationTabla wp65 = new WorldPopulationTabla("#65", "geda_mast_var01");
        arraylist.add(wp65);
        WorldPopulationTabla wp66 = new WorldPopulationTabla("#66", "geda_mast_var02");
        arraylist.add(wp66);
        WorldPopulationTabla wp67 = new WorldPopulationTabla("#67", "geda_mast_var03");
        arraylist.add(wp67);
        WorldPopulationTabla wp68 = new WorldPopulationTabla("#68", "geda_mast_var04");
        arraylist.add(wp68);
        WorldPopulationTabla wp69 = new WorldPopulationTabla("#69", "geda_mid_mix01");
        arraylist.add(wp69);
        WorldPopulationTabla wp70 = new WorldPopulationTabla("#70", "geda_mid_mix02");
        arraylist.add(wp70);
        WorldPopulationTabla wp71 = new WorldPopulationTabla("#71", "geda_mid_var01");
        arraylist.add(wp71);
        WorldPopulationTabla wp72 = new WorldPopulationTabla("#72", "geda_mid_var02");
        arraylist.add(wp72);
        WorldPopulationTabla wp73 = new WorldPopulationTabla("#73", "geda_mid_var03");
        arraylist.add(wp73);
        WorldPopulationTabla wp74 = new WorldPopulationTabla("#74", "geda_nagan");
        arraylist.add(wp74);
        WorldPopulationTabla wp75 = new WorldPopulationTabla("#75", "geda_slow75");
        arraylist.add(wp75);
        WorldPopulationTabla wp76 = new WorldPopulationTabla("#76", "geda_tabla_mast");
        arraylist.add(wp76);
        WorldPopulationTabla wp77 = new WorldPopulationTabla("#77", "geda_tabla_medium");
        arraylist.add(wp77);
        WorldPopulationTabla wp78 = new WorldPopulationTabla("#78", "geda_tabla_slow02");
        arraylist.add(wp78);
        WorldPopulationTabla wp79 = new WorldPopulationTabla("#79", "geda_tabla95");
        arraylist.add(wp79);
        WorldPopulationTabla wp80 = new WorldPopulationTabla("#80", "gedamix01");
        arraylist.add(wp80);
        WorldPopulationTabla wp81 = new WorldPopulationTabla("#81", "gedamix02");
        arraylist.add(wp81);
        WorldPopulationTabla wp82 = new WorldPopulationTabla("#82", "gedavar01");
        arraylist.add(wp82);
        WorldPopulationTabla wp83 = new WorldPopulationTabla("#83", "gedavar02");
        arraylist.add(wp83);
        WorldPopulationTabla wp84 = new WorldPopulationTabla("#84", "gedavar03");
        arraylist.add(wp84);
        WorldPopulationTabla wp85 = new WorldPopulationTabla("#85", "gedavar04");
        arraylist.add(wp85);
        // #86 to #88 are the three hena entries, one mix and two variations.
        WorldPopulationTabla wp86 = new WorldPopulationTabla("#86", "hena_mix01");
        arraylist.add(wp86);
        WorldPopulationTabla wp87 = new WorldPopulationTabla("#87", "hena_var01");
        arraylist.add(wp87);
        WorldPopulationTabla wp88 = new WorldPopulationTabla("#88", "hena_var02");
        arraylist.add(wp88);
        // #89 to #99 are eleven names spelled "kerva" and #100 to #104 are five spelled "kerwa";
        // the two spellings are separate entries, stored as written.
        WorldPopulationTabla wp89 = new WorldPopulationTabla("#89", "kerva_2_mix01");
        arraylist.add(wp89);
        WorldPopulationTabla wp90 = new WorldPopulationTabla("#90", "kerva_2_mix02");
        arraylist.add(wp90);
        WorldPopulationTabla wp91 = new WorldPopulationTabla("#91", "kerva_2_var01");
        arraylist.add(wp91);
        WorldPopulationTabla wp92 = new WorldPopulationTabla("#92", "kerva_2_var02");
        arraylist.add(wp92);
        WorldPopulationTabla wp93 = new WorldPopulationTabla("#93", "kerva_2_var03");
        arraylist.add(wp93);
        WorldPopulationTabla wp94 = new WorldPopulationTabla("#94", "kervamix01");
        arraylist.add(wp94);
        WorldPopulationTabla wp95 = new WorldPopulationTabla("#95", "kervamix02");
        arraylist.add(wp95);
        WorldPopulationTabla wp96 = new WorldPopulationTabla("#96", "kervavar01");
        arraylist.add(wp96);
        WorldPopulationTabla wp97 = new WorldPopulationTabla("#97", "kervavar02");
        arraylist.add(wp97);
        WorldPopulationTabla wp98 = new WorldPopulationTabla("#98", "kervavar03");
        arraylist.add(wp98);
        WorldPopulationTabla wp99 = new WorldPopulationTabla("#99", "kervavar04");
        arraylist.add(wp99);
        // Label #100 is the first three-digit label; the labels are plain strings, so the extra
        // digit needs no other change in this code.
        WorldPopulationTabla wp100 = new WorldPopulationTabla("#100", "kerwa_78");
        arraylist.add(wp100);
        WorldPopulationTabla wp101 = new WorldPopulationTabla("#101", "kerwa_80");
        arraylist.add(wp101);
        WorldPopulationTabla wp102 = new WorldPopulationTabla("#102", "kerwa_85");
        arraylist.add(wp102);
        WorldPopulationTabla wp103 = new WorldPopulationTabla("#103", "kerwa_86");
        arraylist.add(wp103);
        WorldPopulationTabla wp104 = new WorldPopulationTabla("#104", "kerwa75");
        arraylist.add(wp104);
        // "ma9" (#105) is placed before "ma10" (#106) in numeric order; a String comparison would
        // put "ma10" first, which again shows the order is fixed here by hand.
        WorldPopulationTabla wp105 = new WorldPopulationTabla("#105", "ma9");
        arraylist.add(wp105);
        WorldPopulationTabla wp106 = new WorldPopulationTabla("#106", "ma10");
        arraylist.add(wp106);
        WorldPopulationTabla wp107 = new WorldPopulationTabla("#107", "message");
        arraylist.add(wp107);
        // #108 "moghmast" comes first, then #109 to #134 are twenty-six names beginning "mogholi",
        // and #135 "mogtab128" follows them.
        WorldPopulationTabla wp108 = new WorldPopulationTabla("#108", "moghmast");
        arraylist.add(wp108);
        WorldPopulationTabla wp109 = new WorldPopulationTabla("#109", "mogholi_115");
        arraylist.add(wp109);
        WorldPopulationTabla wp110 = new WorldPopulationTabla("#110", "mogholi_habib");
        arraylist.add(wp110);
        WorldPopulationTabla wp111 = new WorldPopulationTabla("#111", "mogholi_jazz");
        arraylist.add(wp111);
        WorldPopulationTabla wp112 = new WorldPopulationTabla("#112", "mogholi_mast2_mix01");
        arraylist.add(wp112);
        WorldPopulationTabla wp113 = new WorldPopulationTabla("#113", "mogholi_mast2_mix02");
        arraylist.add(wp113);
        WorldPopulationTabla wp114 = new WorldPopulationTabla("#114", "mogholi_mast2_var01");
        arraylist.add(wp114);
        WorldPopulationTabla wp115 = new WorldPopulationTabla("#115", "mogholi_mast2_var02");
        arraylist.add(wp115);
        WorldPopulationTabla wp116 = new WorldPopulationTabla("#116", "mogholi_mast2_var03");
        arraylist.add(wp116);
        WorldPopulationTabla wp117 = new WorldPopulationTabla("#117", "mogholi_mast2_var04");
        arraylist.add(wp117);
        WorldPopulationTabla wp118 = new WorldPopulationTabla("#118", "mogholi_medium");
        arraylist.add(wp118);
        WorldPopulationTabla wp119 = new WorldPopulationTabla("#119", "mogholi_mid_mix01");
        arraylist.add(wp119);
        WorldPopulationTabla wp120 = new WorldPopulationTabla("#120", "mogholi_mid_mix02");
        arraylist.add(wp120);
        WorldPopulationTabla wp121 = new WorldPopulationTabla("#121", "mogholi_mid_var01");
        arraylist.add(wp121);
        WorldPopulationTabla wp122 = new WorldPopulationTabla("#122", "mogholi_mid_var02");
        arraylist.add(wp122);
        WorldPopulationTabla wp123 = new WorldPopulationTabla("#123", "mogholi_mid_var03");
        arraylist.add(wp123);
        WorldPopulationTabla wp124 = new WorldPopulationTabla("#124", "mogholi_mid_var04");
        arraylist.add(wp124);
        WorldPopulationTabla wp125 = new WorldPopulationTabla("#125", "mogholi_mix01");
        arraylist.add(wp125);
        WorldPopulationTabla wp126 = new WorldPopulationTabla("#126", "mogholi_mix02");
        arraylist.add(wp126);
        WorldPopulationTabla wp127 = new WorldPopulationTabla("#127", "mogholi_tabla_medium");
        arraylist.add(wp127);
        WorldPopulationTabla wp128 = new WorldPopulationTabla("#128", "mogholi_var01");
        arraylist.add(wp128);
        WorldPopulationTabla wp129 = new WorldPopulationTabla("#129", "mogholi_var02");
        arraylist.add(wp129);
        WorldPopulationTabla wp130 = new WorldPopulationTabla("#130", "mogholi_var03");
        arraylist.add(wp130);
        WorldPopulationTabla wp131 = new WorldPopulationTabla("#131", "mogholi_var04");
        arraylist.add(wp131);
        WorldPopulationTabla wp132 = new WorldPopulationTabla("#132", "mogholi01");
        arraylist.add(wp132);
        WorldPopulationTabla wp133 = new WorldPopulationTabla("#133", "mogholi02");
        arraylist.add(wp133);
        WorldPopulationTabla wp134 = new WorldPopulationTabla("#134", "mogholipashto");
        arraylist.add(wp134);
        WorldPopulationTabla wp135 = new WorldPopulationTabla("#135", "mogtab128");
        arraylist.add(wp135);
        // #136 to #140 are five single entries with no shared prefix, ending with "qarsak" just
        // before the qataghani run.
        WorldPopulationTabla wp136 = new WorldPopulationTabla("#136", "nagan1");
        arraylist.add(wp136);
        WorldPopulationTabla wp137 = new WorldPopulationTabla("#137", "ni2");
        arraylist.add(wp137);
        WorldPopulationTabla wp138 = new WorldPopulationTabla("#138", "ni3");
        arraylist.add(wp138);
        WorldPopulationTabla wp139 = new WorldPopulationTabla("#139", "pa11");
        arraylist.add(wp139);
        WorldPopulationTabla wp140 = new WorldPopulationTabla("#140", "qarsak");
        arraylist.add(wp140);
        // Labels #141 to #162 are twenty-two names that all start with "qataghani", covering mid,
        // mid2, slow and numbered forms plus the plain mixes and variations.
        WorldPopulationTabla wp141 = new WorldPopulationTabla("#141", "qataghani_jawed");
        arraylist.add(wp141);
        WorldPopulationTabla wp142 = new WorldPopulationTabla("#142", "qataghani_mid_mix01");
        arraylist.add(wp142);
        WorldPopulationTabla wp143 = new WorldPopulationTabla("#143", "qataghani_mid_mix02");
        arraylist.add(wp143);
        WorldPopulationTabla wp144 = new WorldPopulationTabla("#144", "qataghani_mid_var01");
        arraylist.add(wp144);
        WorldPopulationTabla wp145 = new WorldPopulationTabla("#145", "qataghani_mid_var02");
        arraylist.add(wp145);
        WorldPopulationTabla wp146 = new WorldPopulationTabla("#146", "qataghani_mid_var03");
        arraylist.add(wp146);
        WorldPopulationTabla wp147 = new WorldPopulationTabla("#147", "qataghani_mid2_mix01");
        arraylist.add(wp147);
        WorldPopulationTabla wp148 = new WorldPopulationTabla("#148", "qataghani_mid2_mix02");
        arraylist.add(wp148);
        WorldPopulationTabla wp149 = new WorldPopulationTabla("#149", "qataghani_mid2_var01");
        arraylist.add(wp149);
        WorldPopulationTabla wp150 = new WorldPopulationTabla("#150", "qataghani_mid2_var02");
        arraylist.add(wp150);
        WorldPopulationTabla wp151 = new WorldPopulationTabla("#151", "qataghani_mid2_var03");
        arraylist.add(wp151);
        WorldPopulationTabla wp152 = new WorldPopulationTabla("#152", "qataghani_slow");
        arraylist.add(wp152);
        WorldPopulationTabla wp153 = new WorldPopulationTabla("#153", "qataghani01");
        arraylist.add(wp153);
        WorldPopulationTabla wp154 = new WorldPopulationTabla("#154", "qataghani02");
        arraylist.add(wp154);
        WorldPopulationTabla wp155 = new WorldPopulationTabla("#155", "qataghani04");
        arraylist.add(wp155);
        WorldPopulationTabla wp156 = new WorldPopulationTabla("#156", "qataghani05");
        arraylist.add(wp156);
        WorldPopulationTabla wp157 = new WorldPopulationTabla("#157", "qataghanimix01");
        arraylist.add(wp157);
        WorldPopulationTabla wp158 = new WorldPopulationTabla("#158", "qataghanimix02");
        arraylist.add(wp158);
        WorldPopulationTabla wp159 = new WorldPopulationTabla("#159", "qataghanivar01");
        arraylist.add(wp159);
        WorldPopulationTabla wp160 = new WorldPopulationTabla("#160", "qataghanivar02");
        arraylist.add(wp160);
        WorldPopulationTabla wp161 = new WorldPopulationTabla("#161", "qataghanivar03");
        arraylist.add(wp161);
        WorldPopulationTabla wp162 = new WorldPopulationTabla("#162", "qataghanivar04");
        arraylist.add(wp162);
        // #163 to #168 are six single entries, including "tabla", that sit between the qataghani
        // and waltz groups.
        WorldPopulationTabla wp163 = new WorldPopulationTabla("#163", "re5");
        arraylist.add(wp163);
        WorldPopulationTabla wp164 = new WorldPopulationTabla("#164", "re6");
        arraylist.add(wp164);
        WorldPopulationTabla wp165 = new WorldPopulationTabla("#165", "sa4");
        arraylist.add(wp165);
        WorldPopulationTabla wp166 = new WorldPopulationTabla("#166", "set_trap");
        arraylist.add(wp166);
        WorldPopulationTabla wp167 = new WorldPopulationTabla("#167", "supermariobg");
        arraylist.add(wp167);
        WorldPopulationTabla wp168 = new WorldPopulationTabla("#168", "tabla");
        arraylist.add(wp168);
        // #169 is spelled "walts", while #170 to #174 use "waltz"; each name is stored verbatim as
        // its own entry.
        WorldPopulationTabla wp169 = new WorldPopulationTabla("#169", "walts");
        arraylist.add(wp169);
        WorldPopulationTabla wp170 = new WorldPopulationTabla("#170", "waltzmix01");
        arraylist.add(wp170);
        WorldPopulationTabla wp171 = new WorldPopulationTabla("#171", "waltzmix02");
        arraylist.add(wp171);
        WorldPopulationTabla wp172 = new WorldPopulationTabla("#172", "waltzvar01");
        arraylist.add(wp172);
        WorldPopulationTabla wp173 = new WorldPopulationTabla("#173", "waltzvar02");
        arraylist.add(wp173);
        WorldPopulationTabla wp174 = new WorldPopulationTabla("#174", "waltzvar03");
        // After this last add the list holds exactly 174 entries, and that full list is what the
        // adapter receives next; any entry added after the adapter is created would not appear
        // until the adapter is told its data changed.
        arraylist.add(wp174);


        // Pass results to ListViewAdapter Class
        adapter = new ListViewAdapterTabla(this, arraylist);

        // Binds the Adapter to the ListView
        list.setAdapter(adapter);
    }
    /**
     * Shows the full-screen interstitial if one is ready, and otherwise does nothing, so calling
     * it while the ad is still loading or after a failed load has no visible effect.
     */
    private void showInterstitial() {
        // Checking isLoaded first means show is called only after the load started in onCreate has
        // completed successfully.
        if (mInterstitialAd.isLoaded()) {
            // Displays the ad over this activity; after it has been shown, isLoaded no longer
            // reports a ready ad until another load completes.
            mInterstitialAd.show();
        }
    }

}
