package com.ralremex.passenger.jobs.more;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.start.AppTestRunner;
import com.ralremex.passenger.ui.main.more.MoreOptionsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.errors.MultiActionUseCase;
import common.IndexedAction;

/**
 * The more menu's version row: the view model loads the app's version and build number with the
 * version variant of MultiActionUseCase (built as the view-model factory builds it) and shows them
 * as "name (number)".
 */
@RunWith(AppTestRunner.class)
public class MoreOptionsVersionTest {
    @Test
    public void versionRowShowsNameAndBuildNumber() {
        MultiActionUseCase versionLoad = new MultiActionUseCase(new IndexedAction(27),
                providers.ComponentProviders.provideFromDispatchers(null));
        MoreOptionsViewModel viewModel = new MoreOptionsViewModel(null, null, versionLoad, null, null);
        List<String> shown = new ArrayList<>();
        viewModel.getVersionAndBuildNumber().subscribe(shown::add);
        for (int i = 0; i < 20 && shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        assertEquals(List.of("2.5.1 (2426)"), shown);
    }
}
