package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.jobs.shell.MainShell;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The language list, opened from the more menu, marks the language in use; a tapped language is
 * stored and the app starts over in it (back to its start, the activity recreated with the language's
 * locale), and so does the next start.
 */
@RunWith(AppTestRunner.class)
public class SelectLanguageJobTest {
    @Test
    public void tappedLanguageIsMarkedAndTheAppStartsOverInIt() throws Exception {
        SignedInUser user = SignedInUser.signUp("0861000057");
        AppStart app = MainShell.open(user);
        openLanguages(app);
        assertEquals(View.VISIBLE, checkOf(app, "English"));
        assertEquals(View.GONE, checkOf(app, "Filipino"));
        assertEquals("en", languageOf(app));

        startOverIn(app, "Filipino");
        assertEquals("fil", languageOf(app));
        openLanguages(app);
        assertEquals(View.VISIBLE, checkOf(app, "Filipino"));
        assertEquals(View.GONE, checkOf(app, "English"));

        assertEquals("fil", languageOf(user.reopen()));
    }

    private static void openLanguages(AppStart app) {
        MainShell.tab(app, R.id.more_nav_graph);
        app.clickText("Language").waitForDestination(R.id.selectLanguageFragment);
        app.waitForText("Filipino");
    }

    /** Taps the language and runs the app until it has started over on the main screen, in a new activity. */
    private static void startOverIn(AppStart app, String language) {
        Activity before = app.activity();
        app.clickText(language);
        app.waitFor(() -> app.activity() != before && app.destinationOrNull() != null
                && app.destinationId() == R.id.mainFragment);
    }

    /** The language of the app's screens: the activity's configuration locale. */
    private static String languageOf(AppStart app) {
        return app.activity().getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The visibility of the check mark in the row showing this language. */
    private static int checkOf(AppStart app, String language) {
        TextView name = app.findText(language);
        return ((View) name.getParent()).findViewById(R.id.ivLanguageCheck).getVisibility();
    }
}
