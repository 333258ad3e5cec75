/*
 * Loads one image from a URL in the background and sets it as secondBitmap on the activity.
 * secondLoadingDialog appears in onPreExecute and is dismissed in onPostExecute after the bitmap,
 * or null on failure, has been set.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapLoadTaskU extends AsyncTask<String, Integer, Bitmap>
{
  final MainActivity3D activity;

  BitmapLoadTaskU(MainActivity3D mainActivity)
  {
    activity = mainActivity;
  }

  protected Bitmap doInBackground(String[] params) {
    return decodeBitmap(params);
  }

  protected void onPostExecute(Bitmap result)
  {
    applyBitmap(result);
  }

  protected void onPreExecute()
  {
    super.onPreExecute();
    // Held on the activity so that the post-execute step can dismiss this exact dialog.
    activity.secondLoadingDialog = new ProgressDialog(activity);
    activity.secondLoadingDialog.setMessage("Loading...");
    activity.secondLoadingDialog.setIndeterminate(false);
    activity.secondLoadingDialog.show();
  }

  /**
   * Uses params[0] only; an exception is printed and leaves the result null.
   */
  protected Bitmap decodeBitmap(String[] params) {
    Bitmap bitmap = null;
    try {
      URL imgUrl = new URL(params[0]);
      // The stream closes automatically, even when decoding fails.
      try (InputStream in = imgUrl.openStream()) {
        bitmap = BitmapFactory.decodeStream(in);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return bitmap;
  }

  protected void applyBitmap(Bitmap result)
  {
    // Called on the main thread with the decoded image, or null if loading failed.
    activity.secondBitmap = result;
    activity.secondLoadingDialog.dismiss();
  }
}
