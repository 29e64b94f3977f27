package com.lanlero.myrubab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Verify_notesTest {

    @Test
    public void verifiedNotesAreListedAndATapOpensTheirHowToEntries() {
        Verify_notes verified = Host.start(Verify_notes.class);
        ListView list = Host.list(verified);
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Kalyan sthayi", Host.text(list, 6, R.id.note_name));

        list.getAdapter().getView(0, null, list).performClick();
        Intent open = shadowOf(verified).getNextStartedActivity();
        assertEquals(Verify_notes_2.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));

        Verify_notes_2 how = Host.start(Verify_notes_2.class, open);
        ListView entries = Host.list(how);
        assertEquals(2, entries.getAdapter().getCount());
        assertEquals("Using the plectrum", Host.text(entries, 1, R.id.note_name));
    }

    @Test
    public void contactsAreListed() {
        contacts screen = Host.start(contacts.class);
        ListView list = Host.list(screen);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Support desk", Host.text(list, 3, R.id.note_name));
    }
}
