/*
 * Runs one test in AppTestRunner's sandbox on a 360x640dp xhdpi screen with native graphics, so
 * the views are laid out and really drawn and the saved screenshot has pixels. The backend is
 * started first, then the launcher intent is checked and launched. The test asserts the first
 * destination and its texts, then renders the window to a PNG.
 */
package com.ralremex.passenger.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The README's start test: the launcher activity the manifest declares starts with the backend
 * stand-in running, the splash routes a new device to the introduction, whose texts are printed
 * and asserted; a screenshot of the screen is saved to target/start-screenshot.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void newDeviceStartsOnTheIntroduction() throws Exception {
        // Started before the launch so that the splash's routing meets a running backend.
        AppStart.startBackend(true);
        Intent launcher = AppStart.launcherIntent();
        // This checks the launcher component the manifest resolves to before that same intent is
        // used to start the app.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        AppStart app = AppStart.launchApp();
        List<String> texts = app.texts();
        System.out.println("Launcher activity: " + launcher.getComponent().getClassName());
        System.out.println("First screen: " + app.destinationOrNull().getLabel());
        System.out.println("It shows: " + texts);

        // The destination id is checked, not just the texts, because the same texts could appear
        // on another screen.
        assertEquals(R.id.introductionFragment, app.destinationId());
        assertTrue(texts.contains("Send money home"));
        assertTrue(texts.contains("Sign up"));
        assertTrue(texts.contains("Sign in"));
        assertTrue(texts.contains("Check rates"));

        View decor = app.activity().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi's 2x density the 360x640dp
        // screen is 720x1280 px. An unlaid-out view with zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates the target folder when it
        // is missing.
        File out = new File("target/start-screenshot.png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored; a false return from compress
            // fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
