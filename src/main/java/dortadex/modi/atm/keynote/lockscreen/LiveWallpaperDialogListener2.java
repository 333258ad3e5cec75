/*
 * On a dialog click, saves the chosen background image, then opens the live wallpaper screen for
 * shakeWallpaper. From Jelly Bean on, it asks for a preview of that component directly. Below
 * that, it opens the general chooser and shows a toast. If the preview path throws, it falls back
 * to the chooser, and a missing chooser activity is silently ignored.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

class LiveWallpaperDialogListener2 implements DialogInterface.OnClickListener {

	final FFZpSelecttype	activity;

	LiveWallpaperDialogListener2(final FFZpSelecttype activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

		SharedPreferences sp = activity.getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Stored one-based as a string; image 0 is saved as "1".
		editor.putString("set_bg", "" + (activity.image + 1));
		editor.commit();

		Intent i = new Intent();
		// If the preview can't open, the general list is the fallback; the background choice is
		// already committed by then.
		try {
			// Previewing a named component needs the Jelly Bean extra, so older versions go
			// straight to the general chooser.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				// The component is built from this package's name and shakeWallpaper's canonical
				// class name.
				i.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(FFZpSelecttype.class.getPackage()
								.getName(), shakeWallpaper.class
								.getCanonicalName()));
				activity.startActivityForResult(i, 0);
				i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			} else {
				// Ice Cream Sandwich
				try {

					Intent intent = new Intent();
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					activity.startActivity(intent);

					Toast.makeText(activity.getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException e) {

				}
			}
		} catch (Exception e) {

			// Exceptions other than ActivityNotFoundException from the older branch also reach
			// this fallback.
			try {
				activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
			} catch (ActivityNotFoundException e2) {

			}
		}
	}
}
