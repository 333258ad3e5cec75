package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;

/**
 * Holds what FetchTextTask and the four BitmapLoadTask classes load: the fetched message line and
 * four images, each with its loading dialog.
 */
public class MainActivity3D extends Activity {

	String	fetchedLine;

	ProgressDialog	firstLoadingDialog, secondLoadingDialog, thirdLoadingDialog, fourthLoadingDialog;

	Bitmap	firstBitmap, secondBitmap, thirdBitmap, fourthBitmap;
}
