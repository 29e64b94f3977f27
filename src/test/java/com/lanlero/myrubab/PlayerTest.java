/*
 * Checks the sample player opened from the rhythm lists. Each list row must start Main2Activity
 * with its id and instrument flags and play the matching sample, and play must toggle between
 * pause and resume. Slow, fast and the volume bar must act, rotation must release the old sound
 * pool, and nothing may happen before the sample has loaded. The tests reach the player's pool
 * through its private soundPool field and report sample loads by hand with notifyResourceLoaded.
 */
package com.lanlero.myrubab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** A SoundPool that, as on a device, numbers its streams apart from its samples, and keeps setRate and release. */
    @Implements(SoundPool.class)
    public static class StreamSoundPool extends ShadowSoundPool {
        /**
         * Holds the stream that setRate was last given, and released turns true when release runs;
         * neither call does anything more.
         */
        int rateStream;
        boolean released;

        @Implementation
        @Override
        protected int _play(int soundID, float left, float right, int priority, int loop, float rate, int playerIId) {
            // Offsetting stream ids by 100 makes them differ from sample ids, so a call given the
            // sample id instead of the stream id fails the rateStream check.
            return 100 + super._play(soundID, left, right, priority, loop, rate, playerIId);
        }

        @Implementation
        protected void setRate(int streamID, float rate) {
            rateStream = streamID;
        }

        @Implementation
        protected void release() {
            released = true;
        }
    }

    private static StreamSoundPool streams(Main2Activity player) {
        // Valid only in tests that install StreamSoundPool through @Config; elsewhere this cast
        // throws ClassCastException.
        return (StreamSoundPool) pool(player);
    }

    /** Taps row p of the list and returns the player it opens, with that row's sample loaded. */
    private static Main2Activity openRow(Activity listScreen, int p, String tabla, String sarangi) {
        ListView list = Host.list(listScreen);
        list.getAdapter().getView(p, null, list).performClick();
        Intent open = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(p), open.getStringExtra("id"));
        assertEquals(tabla, open.getStringExtra("tabla"));
        assertEquals(sarangi, open.getStringExtra("sarangi"));
        return Host.start(Main2Activity.class, open);
    }

    private static ShadowSoundPool pool(Main2Activity player) {
        // Reads the private field by name, so renaming soundPool in Main2Activity breaks these
        // tests.
        return shadowOf((SoundPool) ReflectionHelpers.getField(player, "soundPool"));
    }

    @Test
    public void tablaRowOpensThePlayerWithItsSample() {
        TablaList tabla = Host.start(TablaList.class);
        assertEquals(174, Host.list(tabla).getAdapter().getCount());
        Main2Activity player = openRow(tabla, 50, "1", "0");
        // The test reports the load itself; row 50 of the tabla list plays ga7.
        pool(player).notifyResourceLoaded(R.raw.ga7, true);
        player.findViewById(R.id.play).performClick();
        assertTrue(pool(player).wasResourcePlayed(R.raw.ga7));
    }

    @Test
    public void sarangiRowOpensThePlayerWithItsSample() {
        SarangiList sarangi = Host.start(SarangiList.class);
        assertEquals(50, Host.list(sarangi).getAdapter().getCount());
        Main2Activity player = openRow(sarangi, 0, "0", "1");
        pool(player).notifyResourceLoaded(R.raw.dhadra_des, true);
        player.findViewById(R.id.play).performClick();
        assertTrue(pool(player).wasResourcePlayed(R.raw.dhadra_des));
        // Row 0 with the sarangi flag must play its sarangi sample, not atan, which row 0 plays
        // with the tabla flag.
        assertFalse(pool(player).wasResourcePlayed(R.raw.atan));
    }

    @Test
    @Config(shadows = StreamSoundPool.class)
    public void playPausesAndResumesInTurnAndTheControlsAct() {
        Main2Activity player = Host.start(Main2Activity.class, new Intent(Host.app(), Main2Activity.class)
                .putExtra("id", "0").putExtra("tabla", "1").putExtra("sarangi", "0"));
        pool(player).notifyResourceLoaded(R.raw.atan, true);
        View play = player.findViewById(R.id.play);
        View eqlizer = player.findViewById(R.id.eqlizer);

        play.performClick();
        assertEquals("Playing Now...", ShadowToast.getTextOfLatestToast());
        // A loop of -1 makes SoundPool repeat the sample until it is stopped.
        assertEquals(-1, pool(player).getResourcePlaybacks(R.raw.atan).get(0).loop);
        assertNotNull(eqlizer.getAnimation());

        // The second tap pauses: the button shows the play image and the equalizer animation is
        // cleared.
        play.performClick();
        assertEquals(R.drawable.play, shadowOf(play.getBackground()).getCreatedFromResId());
        assertNull(eqlizer.getAnimation());

        play.performClick();
        assertEquals(R.drawable.pause, shadowOf(play.getBackground()).getCreatedFromResId());
        assertNotNull(eqlizer.getAnimation());
        // Still one playback, so resuming continued the paused stream rather than playing the
        // sample again.
        assertEquals(1, pool(player).getResourcePlaybacks(R.raw.atan).size());

        player.findViewById(R.id.slow).performClick();
        // One slow tap takes the rate from 1.0 to 0.9, and setRate must get the stream id, which
        // under this shadow is 100 plus the play result.
        assertEquals(0.9f, player.rate, 1e-6);
        assertEquals(player.streamId, streams(player).rateStream);
        // Zeroed so the next check proves that the fast taps call setRate themselves.
        streams(player).rateStream = 0;
        player.findViewById(R.id.fast).performClick();
        player.findViewById(R.id.fast).performClick();
        // Two fast taps go from 0.9 to 1.0 and then to 1.1.
        assertEquals(1.1f, player.rate, 1e-6);
        assertEquals(player.streamId, streams(player).rateStream);

        ((SeekBar) player.findViewById(R.id.volume_seekbar)).setProgress(3);
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // The seek bar's progress is used as the music stream volume, step for step.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    @Config(shadows = StreamSoundPool.class)
    public void rotationReleasesTheOldScreensPool() {
        ActivityController<Main2Activity> screen = Robolectric.buildActivity(Main2Activity.class,
                new Intent(Host.app(), Main2Activity.class).putExtra("id", "100")).setup();
        StreamSoundPool old = streams(screen.get());
        // Recreate destroys the first screen, which must release its pool, while the new screen
        // holds a pool of its own.
        screen.recreate();
        assertTrue(old.released);
        assertFalse(streams(screen.get()).released);
    }

    @Test
    public void beforeTheSampleLoadsTheButtonsDoNothing() {
        // No tabla or sarangi extra and id 100; the sample it loads is kerwa_80.
        Main2Activity player = Host.start(Main2Activity.class, new Intent(Host.app(), Main2Activity.class)
                .putExtra("id", "100"));
        player.findViewById(R.id.play).performClick();
        player.findViewById(R.id.slow).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The compare is exact: slow must not change the rate before the sample has loaded.
        assertEquals(1.0f, player.rate, 0);

        pool(player).notifyResourceLoaded(R.raw.kerwa_80, true);
        player.findViewById(R.id.play).performClick();
        assertTrue(pool(player).wasResourcePlayed(R.raw.kerwa_80));
    }
}
