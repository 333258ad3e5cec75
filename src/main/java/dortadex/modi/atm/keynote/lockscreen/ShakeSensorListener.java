package dortadex.modi.atm.keynote.lockscreen;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The accelerometer listener of ShakeDetector. A reading whose squared magnitude passes the
 * detector's threshold is a shake motion; every reading checks the timeout.
 */
class ShakeSensorListener implements SensorEventListener {

	final ShakeDetector	detector;

	ShakeSensorListener(final ShakeDetector detector) {

		this.detector = detector;
	}

	@Override
	public void onSensorChanged(final SensorEvent event) {

		float x = event.values[0], y = event.values[1], z = event.values[2];
		if (x * x + y * y + z * z > detector.threshold)
			detector.onShakeMotion();
		detector.checkShakeTimeout();
	}

	@Override
	public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
	}
}
