/*
 * Starts the app to its menu through AppDriver, saves a drawing of the whole window as a PNG and
 * prints where it went. NATIVE graphics mode lets the decor view draw real pixels into the bitmap.
 */
package com.juicy3.fruitmatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start on this machine (see README): builds the real MainActivity under Robolectric,
 * lets it load until the menu shows and writes a picture of the window to target/menu.png. Kept
 * out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws IOException {
        MainActivity activity = AppDriver.startToMenu();
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This throws if the target directory does not exist. The quality argument has no effect
        // for PNG.
        try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Menu shown; picture of the window: target/menu.png");
    }
}
