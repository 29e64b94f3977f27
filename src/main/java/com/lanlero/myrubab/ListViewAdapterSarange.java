/*
 * Rhythm list adapter that sends tabla "0" and sarangi "1" to the player, flagging the sarangi
 * sample instead of the tabla one.
 */
package com.lanlero.myrubab;

import android.content.Context;

import java.util.ArrayList;

/**
 * Rhythm rows whose tap opens Main2Activity with the sarangi sample flagged.
 */
public class ListViewAdapterSarange extends ListViewAdapterTabla {

    public ListViewAdapterSarange(Context context, ArrayList<WorldPopulationTabla> worldpopulationlist) {
        super(context, worldpopulationlist, "0", "1");
    }
}
