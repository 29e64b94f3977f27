/*
 * Backs a rhythm list: each row shows a label and a name, and a tap starts Main2Activity with the
 * row's position as its id plus two "1"/"0" flag strings that name the instrument. The public
 * constructor flags tabla, and ListViewAdapterSarange uses the package constructor to flag
 * sarangi. The list is used as given, with no filtering.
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

/**
 * Rhythm rows: label ("#n") and name. Tapping row p opens Main2Activity with id p and the tabla
 * sample flagged; ListViewAdapterSarange flags the sarangi one.
 */
public class ListViewAdapterTabla extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;
    private ArrayList<WorldPopulationTabla> worldpopulationlist;
    private String tabla;
    private String sarangi;

    public ListViewAdapterTabla(Context context, ArrayList<WorldPopulationTabla> worldpopulationlist) {
        this(context, worldpopulationlist, "1", "0");
    }

    ListViewAdapterTabla(Context context, ArrayList<WorldPopulationTabla> worldpopulationlist, String tabla, String sarangi) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Kept by reference and read on every getView, so changes the caller makes to it show when
        // the list next draws.
        this.worldpopulationlist = worldpopulationlist;
        this.tabla = tabla;
        this.sarangi = sarangi;
    }

    @Override
    public int getCount() {
        return worldpopulationlist.size();
    }

    @Override
    public WorldPopulationTabla getItem(int position) {
        return worldpopulationlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.listview_item_tabla, parent, false);
        }
        WorldPopulationTabla row = worldpopulationlist.get(position);
        ((TextView) view.findViewById(R.id.label)).setText(row.getLabel());
        ((TextView) view.findViewById(R.id.name)).setText(row.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(mContext, Main2Activity.class);
                // The id is the position and nothing in the row: tapping row 50 sends "50", so the
                // id depends only on the row's place in the list.
                intent.putExtra("id", String.valueOf(position));
                // Both flags go as strings; the public constructor sends "1" and "0", the sarangi
                // one "0" and "1".
                intent.putExtra("tabla", tabla);
                intent.putExtra("sarangi", sarangi);
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
