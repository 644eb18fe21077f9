/*
 * Starts from a verified user's home and opens the questionnaire with the awareness sheet's Start.
 * It answers by tapping one radio button in each of the first three rows, then checks the result
 * screen and that home no longer offers the sheet.
 */
package com.ralremex.passenger.jobs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;
import com.ralremex.passenger.start.AppStart;
import com.ralremex.passenger.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Awareness questionnaire: from home's awareness sheet the user starts the questionnaire,
 * answers its three questions, submits and sees the result; back on home the sheet is not
 * offered again.
 */
@RunWith(AppTestRunner.class)
public class AwarenessQuestionnaireJobTest {
    @Test
    public void questionnaireFromHomeIsAnsweredAndScored() throws Exception {
        AppStart app = HomeScreens.verifiedHome("0812345311", "Malee", "Srisuk");

        app.waitForText("Start").clickText("Start");
        app.waitForDestination(R.id.awarenessQuestionnairesFragment);
        // Waiting until the last question's text shows means its row is laid out, so getChildAt
        // below finds all three rows.
        app.waitForText("3. May you tell your PIN to the agent?");
        RecyclerView questions = app.require(R.id.rvAwarenessQuestions);
        // One answer id per question, in list order; getChildAt counts only laid-out rows.
        int[] answers = {R.id.rNo, R.id.rYes, R.id.rNo};
        for (int i = 0; i < answers.length; i++) {
            app.tap(questions.getChildAt(i).findViewById(answers[i]));
        }
        // Submit is clicked only after it turns enabled, once the answers have registered.
        app.waitFor(() -> app.require(R.id.btSubmit).isEnabled());
        app.click(R.id.btSubmit);

        app.waitForDestination(R.id.questionnairesResultFragment);
        app.waitForText("Well done");
        app.clickText("OK");
        app.waitForDestination(R.id.mainFragment);
        app.waitForText("Malee Srisuk");
        assertFalse(app.hasText("Ask me later"));
        assertTrue(app.hasText("Home"));
    }
}
