/*
 * Reads a text file from a fixed address, one line at a time, in the background. Each line is
 * shown as a long toast and also logged. Lines pass through publishProgress so that the toast is
 * made in onProgressUpdate on the main thread. The background method returns null, and the
 * post-execute hook does nothing with that value.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

class FetchTextTask extends AsyncTask<String, String, String>
{
  final MainActivity3D activity;

  FetchTextTask(MainActivity3D mainActivity)
  {
    activity = mainActivity;
  }

  protected String fetchText(String... args)
  {
    try {
      // The address is fixed; the arguments passed to execute are not used.
      URL url = new URL("http://messages.example/link4.txt");
      try (BufferedReader in = new BufferedReader(
        new InputStreamReader(url.openStream()))) {

        // Each line is also written to activity.fetchedLine, which ends as null once the stream
        // runs out.
        while ((activity.fetchedLine = in.readLine()) != null)
        {
          // onProgressUpdate shows it on the main thread, where a toast can be made
          publishProgress(activity.fetchedLine);
        }
      }
    } catch (MalformedURLException e) {
      // Every error is only logged and ends the reading; lines published before it stay shown.
      Log.e("ANDRO_ASYNC", "bad message address", e);
    }
    catch (IOException e) {
      Log.e("ANDRO_ASYNC", "messages not read", e);
    }
    catch (Exception e) {
      Log.e("ANDRO_ASYNC", "messages not read", e);
    }
    return null;
  }
  /**
   * Empty hook that receives the null result of fetchText.
   */
  protected void onTextFetched(String messageText) {
  }
  protected void logProgress(String[] progressUpdate) {
    Log.d("ANDRO_ASYNC", progressUpdate[0]);
  }

  protected String doInBackground(String[] args)
  {
    return fetchText(args);
  }

  protected void onPostExecute(String messageText)
  {
    onTextFetched(messageText);
  }

  protected void onPreExecute()
  {
    super.onPreExecute();
  }

  protected void onProgressUpdate(String[] values)
  {
    // values[0] is the single line sent by one publishProgress call.
    Toast.makeText(activity.getApplicationContext(), "msg msg: " + values[0], Toast.LENGTH_LONG).show();
    logProgress(values);
  }
}
