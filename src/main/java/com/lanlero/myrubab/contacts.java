/*
 * Fetches the contacts page from a fixed url and shows its rows in a searchable list. onCreate
 * starts GetContacts when mobile or Wi-Fi is connected or connecting; otherwise it vibrates, shows
 * a toast and opens before_main. GetContacts parses the reply's "note_json_data" array into ten
 * parallel String arrays in the background, and its onPostExecute wraps each row in a
 * WorldPopulation, appends it to arraylist and binds a ListViewAdapter. A first fetch that parses
 * no row triggers one retry.
 */
package com.lanlero.myrubab;

import android.app.Activity;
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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class contacts extends Activity {

    private String TAG = contacts.class.getSimpleName();
    private ProgressDialog pDialog;
    ListView list;
    ListViewAdapter adapter;
    EditText editsearch;
    /**
     * Parallel arrays: index i in each is one field of the i-th contact row, written by
     * doInBackground and read by onPostExecute.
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
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;

    /**
     * The url takes no intent extra, so every opening of this activity fetches the same list.
     */
    String url ="https://api-host.example/json/list.php?page=contacts";
    /**
     * Fetch state. It is 0 until doInBackground parses a row, then 1. The one retry after a fetch
     * that parsed none sets it to 2 first. onPostExecute builds the list only when it is 1.
     */
    int id=0;

    private ListView lv;

    ArrayList<HashMap<String, String>> contactList;
    /**
     * Rows are appended only in the id 1 branch, which runs once, so no row is added twice.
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
        // A missing mobile NetworkInfo yields a null state that equals none of the states tested
        // below.
        NetworkInfo.State moState = mMobile == null ? null : mMobile.getState();
        NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State state = mWifi.getState();

	  // Connected or connecting on either network is enough to start the fetch.
	  if( moState== NetworkInfo.State.CONNECTED||moState== NetworkInfo.State.CONNECTING||
	  		state== NetworkInfo.State.CONNECTED||state== NetworkInfo.State.CONNECTING){

            new GetContacts().execute();
        } else {
          Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
          // The offline path starts no fetch, but onCreate continues and sets up the search box.
          v.vibrate(100);
          Toast.makeText(this, "\n" + "\n" +"\n" + "No Internet Connection...." + "\n" + "\n", Toast.LENGTH_LONG).show();
          Intent in1 = new Intent(contacts.this, before_main.class);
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
                // Lowercased with the default locale; adapter is null until the first
                // onPostExecute, so earlier typing is ignored.
                String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null)
                    adapter.filter(text);
            }
        });

    }

    /**
     * Shares url, id, the arrays, pDialog and arraylist with the activity; onPostExecute may start
     * one more instance.
     */
    private class GetContacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(contacts.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so it stays until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            //Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url);

            // A null reply skips parsing, leaving id unchanged and the arrays as before.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    final JSONArray contacts = jsonObj.getJSONArray("note_json_data");
                    // Each array is sized to the JSON array, so one index addresses one row; an
                    // empty array leaves id unchanged.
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
                        if(i==contacts.length()-1){

  	                      // At the last row the url is fetched again and the reply discarded; with
  	                      // 2 rows this happens at i = 1.
  	                      sh.makeServiceCall(url);
                        }

                        JSONObject c = contacts.getJSONObject(i);
                        // Set before the row's fields are read, so a row that fails with a missing
                        // key still leaves id at 1.
                        id=1;

                        // The first field is always "1".
                        ider[i] = "1";
                        // getString throws on a missing key; this row's remaining fields and later
                        // rows then stay null.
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
                    // Parse errors are only logged here; no toast is shown.
                    Log.e(TAG, "Json parsing error 222: " + e.getMessage());
	            }
            } else {
                Log.e(TAG, "Couldn't get json from server.");


            }

            // The result travels through fields; the return value is unused.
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

            // id reaches 1 only after the arrays were allocated in the same parse, so ider is
            // non-null in this loop.
            if(id==1){
								Log.e(TAG, "https connection.");


                // Every parsed row is added. For example, with 5 parsed rows, indices 0 to 4 are
                // added.
                for (int i = 0; i < ider.length; i++) {
                    WorldPopulation world = new WorldPopulation(ider[i],created_by[i], note_name[i],
                            date[i],time[i], note_body[i],
                            total_view[i], status[i],total_liked[i], created_ph[i]);
                    // Adds each contact to the list
                    arraylist.add(world);

                }
            }
            else if (id == 0) {
               // url is set to the value it already holds, and one more fetch of it starts. id 2
               // marks that fetch, so that if it parses no row either the list stays empty.
               Log.e(TAG, "http connection.");
               id = 2;
           		url="https://api-host.example/json/list.php?page=contacts";
          	   new GetContacts().execute();}

            // Pass results to ListViewAdapter Class
            adapter = new ListViewAdapter(contacts.this, arraylist);

            // Binds the Adapter to the ListView
            list.setAdapter(adapter);
        }

    }


}
