/*
 * Shows a layout whose VideoView plays a video bundled as an app resource, with a MediaController
 * anchored to the view for playback controls; playback starts as soon as the activity is created.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class MainActivityV extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
	        setContentView(R.layout.activity_main2);

		VideoView video = findViewById(R.id.video_view);

		// The resource URI is built from the package name at runtime, so it follows whatever
		// package the app is installed under.
		String uriPath = "android.resource://" + getPackageName() + "/2131099651";
		MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(video);
		video.setMediaController(mediaController);
		Uri uri = Uri.parse(uriPath);
		video.setVideoURI(uri);
		video.start();
	}
	
}
