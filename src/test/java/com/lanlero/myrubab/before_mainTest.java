package com.lanlero.myrubab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class before_mainTest {

    @Test
    public void eachButtonOpensItsScreen() {
        before_main start = Robolectric.buildActivity(before_main.class).setup().get();
        int[] buttons = {R.id.notes, R.id.verified_notes, R.id.contacts, R.id.tabla, R.id.sarangi};
        Class<?>[] screens = {Second.class, Verify_notes.class, contacts.class, Reg_tabla.class, SarangiList.class};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("Sarangi", ((Button) start.findViewById(R.id.sarangi)).getText().toString());
    }
}
