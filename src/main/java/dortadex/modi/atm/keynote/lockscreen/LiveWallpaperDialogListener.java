/*
 * Opens the system live-wallpaper screens when the dialog is confirmed. On API 16 and above it
 * asks for a preview of shakeWallpaper from this package through startActivityForResult. On older
 * versions it opens the general live wallpaper chooser and shows a toast. If the preview launch
 * throws, the outer catch opens the chooser instead. A missing chooser activity is ignored on both
 * paths.
 */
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
    Intent intent = new Intent();
    try
    {
      // API 16+ can open the preview of this app's live wallpaper directly
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component is built from the package of MainActivitySettings and the canonical class
        // name of shakeWallpaper, so both classes must live where these names resolve.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, 
          new ComponentName(MainActivitySettings.class.getPackage().getName(), 
          shakeWallpaper.class.getCanonicalName()));
        settings.startActivityForResult(intent, 0);
        intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
      }
      else {
        try {
          // This path is for versions below API 16, which lack the direct preview action.
          intent = new Intent();
          intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
          settings.startActivity(intent);
          // The toast appears only if the chooser started without throwing.
          Toast.makeText(settings.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
        }
        catch (ActivityNotFoundException e)
        {
        }
      }
    }
    catch (Exception e)
    {
      // no preview screen for this wallpaper: the general list is the fallback
      try {
        settings.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
      }
      catch (ActivityNotFoundException e2)
      {
      }
    }
  }
}
