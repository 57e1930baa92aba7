package doost.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

import doost.backend.BackendServer;

/**
 * The start command's entry (README, "Start"): runs the backend stand-in, then, with Robolectric as
 * the host (and the device keystore stand-in installed), lets it create DoostApp (the manifest's application) and launch the manifest's launcher
 * activity, lets the program go on until its first screen settles, prints the screen's class and
 * visible texts and saves a screenshot to target/start-screen.png. It is run by name only, never by
 * the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        try {
            // the device's keystore exists before the app does; the app is created on first use
            DeviceKeyStore.install();
            AppHost.launch();
            Activity screen = AppHost.settle();
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppHost.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
            File png = AppHost.screenshot(screen, new File("target/start-screen.png"));
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            BackendServer.stop();
        }
    }
}
