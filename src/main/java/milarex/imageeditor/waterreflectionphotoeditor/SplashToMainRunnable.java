/*
 * Opens MilarexRelMainActivity from the splash screen and then finishes the splash activity.
 * Because it is finished, pressing back on the main screen does not return to it.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

import android.content.Intent;

class SplashToMainRunnable implements Runnable 
{
    final MilarexRelSplashActivity activity;
    
    SplashToMainRunnable(MilarexRelSplashActivity splashactivity)
    {
        super();
        this.activity = splashactivity;
    }
    @Override
    public void run()
    {
        Intent intent = new Intent(this.activity, MilarexRelMainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
