/*
 * Loads the notes for one id, given as the "id" intent extra, from the note_data page and shows
 * them in a searchable list. onCreate checks that mobile or Wi-Fi is connected or connecting, then
 * starts GetNotes; otherwise it vibrates, shows a toast and opens before_main. GetNotes fills ten
 * parallel String arrays off the UI thread, and its onPostExecute turns them into WorldPopulation
 * rows in arraylist for ListViewAdapter_1. The id field links the two steps: if the first fetch
 * parses no row, onPostExecute raises id to 1 and runs the task once more, and that second run
 * always builds the list.
 */
package com.lanlero.myrubab;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Verify_notes_1 extends AppCompatActivity {

    /**
     * Log entries from this activity carry the simple name of class Second as their tag.
     */
    private String TAG = Second.class.getSimpleName();
    private ProgressDialog pDialog;
    ListView list;
    ListViewAdapter_1 adapter;
    EditText editsearch;
    /**
     * The ten arrays are parallel: index i in each holds one field of the i-th JSON row;
     * doInBackground fills them and onPostExecute reads them.
     */
    String[] ider;
    String[] created_by;
	String[] note_name;
    String[] note_body;
	String[] date;
	String[] time;
	String[] total_view;
	String[] status;
    String[] total_liked;
	String[] created_ph;
    int[] flag;

    /**
     * 0 until a row is parsed or a retry starts, then 1; it only ever moves from 0 to 1 here, so
     * the activity fetches at most twice.
     */
    int id=0;

    private ListView lv;

    ArrayList<HashMap<String, String>> contactList;
    /**
     * onPostExecute appends to this list only in the id 1 branch, which runs once, so rows are not
     * added twice.
     */
    ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_main);
        getApplicationContext();

        contactList = new ArrayList<>();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null mobile NetworkInfo gives a null state, which equals none of the states tested
        // below.
        NetworkInfo.State moState = mMobile == null ? null : mMobile.getState();
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State state = mWifi.getState();

        // Either network counts, and CONNECTING is accepted so the fetch can start before the link
        // is fully up.
        if( moState== NetworkInfo.State.CONNECTED||moState== NetworkInfo.State.CONNECTING||
                state== NetworkInfo.State.CONNECTED||state== NetworkInfo.State.CONNECTING){

            new GetNotes().execute();
        } else {
            // No fetch runs on this path, but onCreate goes on and still wires up the search box
            // below.
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(100);
            Toast.makeText(this, "\n" + "\n" +"\n" + "No Internet Connection...." + "\n" + "\n", Toast.LENGTH_LONG).show();
            Intent in1 = new Intent(Verify_notes_1.this, before_main.class);
            startActivity(in1);
        }

        // Locate the EditText in listview_main.xml
        editsearch = findViewById(R.id.search);

        // Capture Text in EditText
        editsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The text is lowercased with the default locale before filtering; adapter stays
                // null until the first onPostExecute, so typing before then filters nothing.
                String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null)
                    adapter.filter(text);
            }
        });

    }

    /**
     * Runs the fetch and parse in doInBackground and the list building in onPostExecute; it shares
     * the arrays, id, pDialog and arraylist with the activity.
     */
    private class GetNotes extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(Verify_notes_1.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // The "id" extra picks whose notes are fetched and is appended to the query string.
            String id_number = getIntent().getExtras().getString("id");

            String url;
            // id is only ever 0 or 1 here, so either way url ends up as the note_data address; the
            // empty string is replaced by the check below when id is 1.
            if(id==0){
            url="https://api-host.example/json/list.php?page=note_data&id="+id_number; }
            else {
            url=""; }

            if(id==1){
                url="https://api-host.example/json/list.php?page=note_data&id="+id_number; }


            //Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);

            // On no reply the arrays keep whatever they held before, which is null on the first
            // run.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    final JSONArray contacts = jsonObj.getJSONArray("note_json_data");
                    // Every array gets the JSON array's length, so one index addresses one row
                    // across all ten; an empty array gives zero-length arrays and leaves id
                    // unchanged.
                    ider=new String[contacts.length()];
                    created_by = new String[contacts.length()];
                    note_name = new String[contacts.length()];
                    note_body = new String[contacts.length()];
					date = new String[contacts.length()];
					time = new String[contacts.length()];
					total_view = new String[contacts.length()];
					status = new String[contacts.length()];
					total_liked = new String[contacts.length()];
					created_ph = new String[contacts.length()];


                    // looping through All Contacts
                    for (int i = 0; i < contacts.length(); i++) {
                        // On the last row the same url is requested once more and the reply is
                        // discarded; with 3 rows this happens at i = 2.
                        if(i==contacts.length()-1){

                            sh.makeServiceCall(url);
                        }

                        JSONObject c = contacts.getJSONObject(i);
                        // Set as soon as any row is reached, so id is 1 even if a later getString
                        // fails and leaves that row and later rows null.
                        id=1;

                        // ider is always "1", whatever the JSON holds.
                        ider[i] = "1";
                        created_by[i] = c.getString("created_by");
                        note_name[i] = c.getString("note_name");
                        note_body[i] = c.getString("note_body");
                        date[i] = c.getString("date");
						time[i] = c.getString("time");
                        total_view[i] = c.getString("total_view");
                        status[i] = c.getString("status");
                        total_liked[i] = c.getString("total_liked");
						created_ph[i] = c.getString("created_ph");
                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error 222: " + e.getMessage());
                    // Toasts must be shown on the UI thread, and doInBackground runs off it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error333: " + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });

                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");


            }

            // Results reach onPostExecute through the activity's fields, not this return value.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            /**
             * Updating parsed JSON data into ListView
             * */
            // Locate the listview in listview_main.xml
            list = findViewById(R.id.listview);

            // id is 1 when a row was parsed or when this is the retry, so the retry always lands
            // here.
            if(id==1){
                Log.e(TAG, "https connection.");


                // Every parsed row is added. For example, with 5 parsed rows, indices 0 to 4 are
                // added.
                for (int i = 0; ider != null && i < ider.length; i++) {
                    WorldPopulation world = new WorldPopulation(ider[i],created_by[i], note_name[i],
                            date[i],time[i], note_body[i],
                            total_view[i], status[i],total_liked[i], created_ph[i]);
                    // Adds each note to the list
                    arraylist.add(world);

                }
            }
            else {
                Log.e(TAG, "http connection.");
                // Only reached with id 0, so id becomes 1 and the one retry starts; that retry's
                // onPostExecute takes the branch above.
                id=id+1;
                new GetNotes().execute();}

            // Pass results to ListViewAdapter_1 Class
            adapter = new ListViewAdapter_1(Verify_notes_1.this, arraylist);

            // Binds the Adapter to the ListView
            list.setAdapter(adapter);
        }

    }


}
