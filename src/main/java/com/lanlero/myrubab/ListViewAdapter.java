/*
 * Backs a note list: each row shows a note's fields, and a tap opens a chosen screen with the
 * note's id, or does nothing when no screen is set. The caller's list is kept as the full set and
 * a copy of it is shown; filter rebuilds that copy from the full set and redraws, and the
 * subclasses only choose the screen.
 */
package com.lanlero.myrubab;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Note rows: name, maker, date, time and body. A tapped row opens Verify_notes_1 with its id;
 * ListViewAdapter_how and ListViewAdapter_1 are this adapter with another screen or none.
 */
public class ListViewAdapter extends BaseAdapter {

	Context mContext;
	LayoutInflater inflater;
	/** The rows shown, narrowed by filter. */
	private ArrayList<WorldPopulation> worldpopulationlist;
	/** Every row, as the screen built them. */
	private ArrayList<WorldPopulation> arraylist;
	/** The screen a tapped row opens, or null for none. */
	private Class<?> opens;

	public ListViewAdapter(Context context, ArrayList<WorldPopulation> worldpopulationlist) {
		this(context, worldpopulationlist, Verify_notes_1.class);
	}

	ListViewAdapter(Context context, ArrayList<WorldPopulation> worldpopulationlist, Class<?> opens) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		// This is the caller's list itself, not a copy, so rows the caller adds later reach the
		// screen only on the next filter call.
		this.arraylist = worldpopulationlist;
		// A separate list, so clearing it in filter never empties the full set.
		this.worldpopulationlist = new ArrayList<WorldPopulation>(worldpopulationlist);
		this.opens = opens;
	}

	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}

	@Override
	public WorldPopulation getItem(int position) {
		return worldpopulationlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, which shift when filter narrows the list.
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.listview_item, parent, false);
		}
		final WorldPopulation row = worldpopulationlist.get(position);
		((TextView) view.findViewById(R.id.note_name)).setText(row.getNote_name());
		((TextView) view.findViewById(R.id.created_by)).setText(row.getCreated_by());
		((TextView) view.findViewById(R.id.date)).setText(row.getDate());
		((TextView) view.findViewById(R.id.time)).setText(row.getTime());
		((TextView) view.findViewById(R.id.note_body)).setText(row.getNote_body());

		if (opens != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(mContext, opens);
					// The id comes from the row object, not its position, so a narrowed list still
					// opens the right note.
					intent.putExtra("id", row.getIder());
					mContext.startActivity(intent);
				}
			});
		}
		return view;
	}

	/** Shows the rows whose name holds charText; an empty charText shows every row. */
	public void filter(String charText) {
		// A null charText throws here. Lower-casing both sides makes the match ignore case:
		// "TEENTAAL" becomes "teentaal" and finds "Teentaal theka".
		charText = charText.toLowerCase(Locale.getDefault());
		worldpopulationlist.clear();
		if (charText.length() == 0) {
			worldpopulationlist.addAll(arraylist);
		} else {
			for (WorldPopulation wp : arraylist) {
				String name = wp.getNote_name();
				// Rows with a null name are skipped instead of throwing.
				if (name != null && name.toLowerCase(Locale.getDefault()).contains(charText)) {
					worldpopulationlist.add(wp);
				}
			}
		}
		// Tells the list view its rows changed, so it redraws at the new count.
		notifyDataSetChanged();
	}
}
