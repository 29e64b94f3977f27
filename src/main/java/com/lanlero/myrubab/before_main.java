/*
 * Start screen that wires five buttons to five screens; open gives each button a listener that
 * starts its screen with a plain intent carrying no extras. The layout must be set before open
 * runs, since open looks the buttons up in it.
 */
package com.lanlero.myrubab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen, and the one the network screens fall back to without internet: a button for each
 * screen that nothing else opens.
 */
public class before_main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.before_main);
        open(R.id.notes, Second.class);
        open(R.id.verified_notes, Verify_notes.class);
        open(R.id.contacts, contacts.class);
        open(R.id.tabla, Reg_tabla.class);
        open(R.id.sarangi, SarangiList.class);
    }

    /**
     * screen is final so the anonymous listener can capture it.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(before_main.this, screen));
            }
        });
    }
}
