/*
 * On click, builds a view intent for the blog address, stops HUD as a service and removes its
 * overlay view from the window manager.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BlogLinkClickListener implements View.OnClickListener {

	final HUD	activity;

	BlogLinkClickListener(final HUD activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://appblog.example/"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// HUD is passed to stopService, so the object held as activity is a Service.
		activity.stopService(new Intent(activity.getApplicationContext(),
				HUD.class));

		activity.overlayLayout.clearFocus();
		activity.windowManager.removeView(activity.overlayLayout);

	}
}
