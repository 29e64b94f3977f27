/*
 * Note list adapter whose tapped row starts Verify_notes_2 with that note's id as the "id" extra.
 */
package com.lanlero.myrubab;

import android.content.Context;

import java.util.ArrayList;

/**
 * Note rows whose tap opens the note's how-to entries in Verify_notes_2.
 */
public class ListViewAdapter_how extends ListViewAdapter {

	public ListViewAdapter_how(Context context, ArrayList<WorldPopulation> worldpopulationlist) {
		super(context, worldpopulationlist, Verify_notes_2.class);
	}
}
