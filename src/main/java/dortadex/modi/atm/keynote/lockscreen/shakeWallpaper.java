/*
 * Live wallpaper service whose engine is a ShakeWallpaperEngine built with this service. Each
 * ended shake advances frame.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

public class shakeWallpaper extends WallpaperService implements ShakeListener {

	Bitmap	bitmap;
	int	frame	= 1;

	@Override
	public void onCreate() {

		super.onCreate();
	}

	@Override
	public Engine onCreateEngine() {

		return new ShakeWallpaperEngine(this);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void onShakeStart() {

	}

	@Override
	public void onShakeStop() {

		frame = frame + 1;

		// Wraps at 13, so after 12 the next stop gives 0. This keeps frame within 0 to 12.
		if (frame == 13)
			frame = 0;
	}
}
