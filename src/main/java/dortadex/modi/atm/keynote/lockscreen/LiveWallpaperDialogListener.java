package dortadex.modi.atm.keynote.lockscreen;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

class LiveWallpaperDialogListener
  implements DialogInterface.OnClickListener
{
  final MainActivitySettings settings;

  LiveWallpaperDialogListener(MainActivitySettings settingsActivity)
  {
    settings = settingsActivity;
  }

  public void onClick(DialogInterface dialog, int which) {
    Intent listener = new Intent();
    try
    {
      // API 16+ can open the preview of this app's live wallpaper directly
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        listener.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        listener.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, 
          new ComponentName(MainActivitySettings.class.getPackage().getName(), 
          shakeWallpaper.class.getCanonicalName()));
        settings.startActivityForResult(listener, 0);
        listener.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
      }
      else {
        try {
          listener = new Intent();
          listener.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
          settings.startActivity(listener);
          Toast.makeText(settings.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
        }
        catch (ActivityNotFoundException localActivityNotFoundException)
        {
        }
      }
    }
    catch (Exception localException)
    {
      // no preview screen for this wallpaper: the general list is the fallback
      try {
        settings.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
      }
    }
  }
}
