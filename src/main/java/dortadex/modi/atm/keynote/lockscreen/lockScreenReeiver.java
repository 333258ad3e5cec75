/*
 * Reacts to screen-off, screen-on and boot broadcasts. Each is gated by "set_background" in
 * "cube2settings", which defaults to "on". Screen off launches SecondActivitvies in a new task,
 * and boot starts MyService. The static screenOn flag tracks the last screen event.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class lockScreenReeiver extends BroadcastReceiver {

	/**
	 * Starts true and changes only on screen-off and screen-on broadcasts.
	 */
	public static boolean	screenOn	= true;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

			screenOn = false;

			SharedPreferences sp = context.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE);
			String lockSetting = sp.getString("set_background", "on");

			if (lockSetting.equals("on")) {

				Intent i = new Intent(context, SecondActivitvies.class);
				// CLEAR_TOP brings an existing SecondActivitvies forward by clearing activities
				// above it. NEW_TASK is required to start an activity from a receiver's context.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

			screenOn = true;

			SharedPreferences sp = context.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE);
			String lockSetting = sp.getString("set_background", "on");

			if (lockSetting.equals("on")) {

				Intent i = new Intent(context, SecondActivitvies.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

			SharedPreferences sp = context.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE);
			String lockSetting = sp.getString("set_background", "on");

			if (lockSetting.equals("on")) {

				// Boot only starts the service; no activity is launched here.
				context.startService(new Intent(context, MyService.class));
			}
		}
	}
}
