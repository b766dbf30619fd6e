package com.rennefen.guanghetech;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.rennefen.guanghetech.module.welcome.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (README: mvn -B test -Dtest=StartApp). It does only the host's part: starts the
 * stand-in server, launches the launcher activity, follows every activity the app starts while the
 * clock runs, prints each screen reached and saves it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.server();
        List<String> screens = new ArrayList<>();
        Activity screen = AppDriver.launch(SplashActivity.class);
        while (screen != null) {
            String name = screen.getClass().getSimpleName();
            screens.add(name);
            AppDriver.idle(1500);
            System.out.println("screen " + screens.size() + ": " + name + " -> " + AppDriver.screenshot(screen, screens.size() + "-" + name));
            Intent next = null;
            for (int s = 0; s < 10 && next == null; s++) {
                AppDriver.idle(1000);
                next = AppDriver.nextStarted();
            }
            screen = next == null ? null : AppDriver.launch(activityClass(next), next);
        }
        // a first launch: the splash, then the guide, which waits for the user
        assertEquals("SplashActivity", screens.get(0));
        assertEquals("GuideActivity", screens.get(1));
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
