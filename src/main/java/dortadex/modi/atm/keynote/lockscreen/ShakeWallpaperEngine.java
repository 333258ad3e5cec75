package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The engine of shakeWallpaper. It draws the wallpaper's bitmap, the background chosen by set_bg,
 * while visible, and draws it again whenever a shake has stepped the wallpaper's frame.
 */
class ShakeWallpaperEngine extends WallpaperService.Engine implements ShakeListener {

	static final int[]	BACKGROUNDS	= { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
			R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10 };

	final shakeWallpaper	wallpaper;
	final ShakeDetector	detector;
	boolean	visible;
	int	drawnFrame;

	ShakeWallpaperEngine(final shakeWallpaper wallpaper) {

		wallpaper.super();
		this.wallpaper = wallpaper;
		// set_bg "1" to "10" picks bg1 to bg10; anything else gives bg1.
		String setbg = wallpaper.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("set_bg", "1");
		int background = R.drawable.bg1;
		for (int i = 0; i < BACKGROUNDS.length; i++)
			if (setbg.equals("" + (i + 1)))
				background = BACKGROUNDS[i];
		wallpaper.bitmap = BitmapFactory.decodeResource(wallpaper.getResources(), background);
		// A shake is a reading past twice gravity; it stops after half a second without one.
		detector = new ShakeDetector(wallpaper, 2.0, 500, this);
	}

	public void onShakeStart() {

		wallpaper.onShakeStart();
	}

	/**
	 * The wallpaper steps its frame; a visible wallpaper is drawn again at once.
	 */
	public void onShakeStop() {

		wallpaper.onShakeStop();
		if (visible)
			draw();
	}

	@Override
	public void onVisibilityChanged(final boolean visible) {

		this.visible = visible;
		if (visible)
			draw();
	}

	@Override
	public void onDestroy() {

		detector.release();
	}

	void draw() {

		drawnFrame = wallpaper.frame;
		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = holder.lockCanvas();
		if (canvas == null)
			return;
		canvas.drawBitmap(wallpaper.bitmap, null, holder.getSurfaceFrame(), null);
		holder.unlockCanvasAndPost(canvas);
	}
}
