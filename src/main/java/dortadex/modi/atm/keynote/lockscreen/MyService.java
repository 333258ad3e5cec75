package dortadex.modi.atm.keynote.lockscreen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps lockScreenReeiver registered for screen off and on while it runs: Android delivers those
 * broadcasts only to receivers registered in code.
 */
public class MyService extends Service {

	BroadcastReceiver	receiver;

	@Override
	public IBinder onBind(final Intent intent) {

		return null;
	}

	@Override
	public void onCreate() {

		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		receiver = new lockScreenReeiver();
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {

		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
