/*
 * Checks the note screens against the test server: the list an unregistered device sees, the
 * registration dialog and its link, the device key fallback, opening a note, the single retry
 * after an empty or failed fetch, and search. Most tests set the device key first, so the dialog's
 * text is known.
 */
package com.lanlero.myrubab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Body of the padding rows shown below the notes to an unregistered device.
     */
    private static final String WHATSAPP_BODY = "WhatsApp to 00920000000000 to give you access to more videos. \n\n";

    @Test
    public void unregisteredDeviceSeesTwelveNotesAndIsAskedToRegister() {
        Host.deviceKey(Host.DEVICE_KEY);
        Second notes = Host.start(Second.class);

        ListView list = Host.list(notes);
        // Twelve notes plus three padding rows, each with an empty name and the contact body.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("Sargam on the first string", Host.text(list, 0, R.id.note_name));
        assertEquals("Sa Re Ga Ma Pa Dha Ni Sa, slowly up and down.", Host.text(list, 0, R.id.note_body));
        assertEquals("Attan rhythm strokes", Host.text(list, 11, R.id.note_name));
        for (int i = 12; i < 15; i++) {
            assertEquals("", Host.text(list, i, R.id.note_name));
            assertEquals(WHATSAPP_BODY, Host.text(list, i, R.id.note_body));
        }

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("not register user"));
        assertTrue(shadowOf(dialog).getMessage().toString().contains(Host.DEVICE_KEY));
        // The positive button must both close the dialog and open a view link to a number, with
        // the device key in it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        Intent whatsapp = shadowOf(notes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertTrue(whatsapp.getData().toString().startsWith("https://api.whatsapp.com/send?phone=920000000000"));
        assertTrue(whatsapp.getData().toString().contains(Host.DEVICE_KEY));
    }

    @Test
    public void withoutDeviceIdTheKeyIsAndroidId() {
        // No device id is set in this test, so the key shown falls back to the Android id.
        Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Host.start(Second.class);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("a1b2c3d4e5f60718"));
    }

    @Test
    public void tappedNoteOpensItsOwnPage() {
        Host.deviceKey(Host.DEVICE_KEY);
        Second notes = Host.start(Second.class);
        ListView list = Host.list(notes);
        list.getAdapter().getView(2, null, list).performClick();
        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals(Verify_notes_1.class.getName(), open.getComponent().getClassName());
        // Row 2 opens the note whose id is "3", because the adapter sends the row's own id, not
        // its position.
        assertEquals("3", open.getStringExtra("id"));

        Verify_notes_1 note = Host.start(Verify_notes_1.class, open);
        ListView page = Host.list(note);
        assertEquals(1, page.getAdapter().getCount());
        assertEquals("Ni Re Ga Ma Dha Ni Sa / Sa Ni Dha Pa Ma Ga Re Sa.", Host.text(page, 0, R.id.note_body));
        page.getAdapter().getView(0, null, page).performClick();
        // The note page's rows have no target screen, so a tap starts nothing.
        assertNull(shadowOf(note).getNextStartedActivity());
    }

    @Test
    public void pageWithNoRowsIsFetchedOnceMoreThenListedEmpty() {
        Verify_notes_1 note = Host.start(Verify_notes_1.class,
                new Intent(Host.app(), Verify_notes_1.class).putExtra("id", "99"));
        assertEquals(0, Host.list(note).getAdapter().getCount());
        // Id 99 is a page the server returns with no rows; the list ends empty and the screen's id
        // field ends at 1.
        assertEquals(1, note.id);
    }

    @Test
    public void unreachableServerIsTriedOnceMoreThenListedEmpty() throws Exception {
        Host.deviceKey(Host.DEVICE_KEY);
        Host.serverUnreachable(() -> {
            for (Class<?> screen : Host.NETWORK_SCREENS) {
                Intent intent = new Intent(Host.app(), screen).putExtra("id", "1");
                // Counts fetches and runs at most ten of them, so a screen that kept retrying
                // would stop instead of looping, and the count would show it.
                int[] fetches = {0};
                ShadowPausedAsyncTask.overrideExecutor(fetch -> {
                    if (fetches[0]++ < 10) {
                        fetch.run();
                    }
                });
                // Built directly rather than through Host.start, whose call to app would put
                // Runnable::run back and drop the counter.
                Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
                // Exactly two fetches: the first one and one retry.
                assertEquals(screen.getSimpleName(), 2, fetches[0]);
                assertEquals(0, Host.list(activity).getAdapter().getCount());
            }
        });
    }

    @Test
    public void notesThatFailToLoadLeaveTheListEmptyAfterTheRegisteredUsers() {
        Host.deviceKey(Host.DEVICE_KEY);
        ActivityController<Second> screen = Robolectric.buildActivity(Second.class, new Intent(Host.app(), Second.class));
        // Set before setup so the fetch made while the screen starts goes to a page the server
        // does not have.
        screen.get().url = "https://rabab-notes.example/json/list.php?page=missing";
        Second notes = screen.setup().get();
        Host.idle();
        assertEquals(0, Host.list(notes).getAdapter().getCount());
        // The registration check still shows its dialog although the notes failed to load.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("not register user"));
    }

    @Test
    public void searchNarrowsTheListAndAnEmptyBoxRestoresIt() {
        Host.deviceKey(Host.DEVICE_KEY);
        Second notes = Host.start(Second.class);
        EditText search = notes.findViewById(R.id.search);
        ListView list = Host.list(notes);

        search.setText("TEENTAAL");
        // Matching ignores case, so the upper-case text still finds the one note.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Teentaal theka", Host.text(list, 0, R.id.note_name));
        search.setText("in");
        // The padding rows have empty names, so they never match a non-empty search.
        assertEquals(5, list.getAdapter().getCount());
        search.setText("");
        // An empty box brings back all fifteen rows, padding rows included.
        assertEquals(15, list.getAdapter().getCount());
    }
}
