/*
 * Note list adapter with no target screen, so ListViewAdapter sets no click listener and a tapped
 * row does nothing.
 */
package com.lanlero.myrubab;

import android.content.Context;

import java.util.ArrayList;

/**
 * Note rows whose tap opens nothing.
 */
public class ListViewAdapter_1 extends ListViewAdapter {

	public ListViewAdapter_1(Context context, ArrayList<WorldPopulation> worldpopulationlist) {
		super(context, worldpopulationlist, null);
	}
}
