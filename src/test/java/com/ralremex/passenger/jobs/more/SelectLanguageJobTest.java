package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J57: the language list, opened from the more menu, marks the language in use; a tapped language becomes the marked one. */
@RunWith(AppTestRunner.class)
public class SelectLanguageJobTest {
    @Test
    public void tappedLanguageIsMarked() throws Exception {
        AppStart app = MainShell.open("0861000057");
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Language").waitForDestination(R.id.selectLanguageFragment);
        app.waitForText("Filipino");
        assertEquals(View.VISIBLE, checkOf(app, "English"));
        assertEquals(View.GONE, checkOf(app, "Filipino"));

        app.clickText("Filipino");
        app.idle(1500);

        assertEquals(View.VISIBLE, checkOf(app, "Filipino"));
        assertEquals(View.GONE, checkOf(app, "English"));
    }

    /** The visibility of the check mark in the row showing this language. */
    private static int checkOf(AppStart app, String language) {
        TextView name = app.findText(language);
        return ((View) name.getParent()).findViewById(R.id.ivLanguageCheck).getVisibility();
    }
}
