package com.lanlero.myrubab;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here: before_main, as the launcher does. It draws the
 * screen to target/before_main.png and prints each button with the screen a tap on it opens.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        before_main screen = Robolectric.buildActivity(before_main.class).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/before_main.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup buttons = (ViewGroup) screen.findViewById(R.id.notes).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            button.performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            System.out.println("[" + button.getText() + "] opens " + opened.getComponent().getShortClassName());
        }
        System.out.println("before_main drawn to target/before_main.png");
    }
}
