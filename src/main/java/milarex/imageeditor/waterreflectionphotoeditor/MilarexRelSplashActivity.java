/*
 * Launcher screen: onCreate goes full screen, shows the splash layout and posts
 * SplashToMainRunnable with a 3000 ms delay on a Handler of the main thread, so the main screen
 * opens three seconds later.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

/**
 * Launcher screen. It shows the app's name over the animated dots, then SplashToMainRunnable opens
 * the main screen.
 */
public class MilarexRelSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new SplashToMainRunnable(this), 3000);
    }
}
