/*
 * Turns accelerometer readings into shake start and stop events for a ShakeListener. The
 * constructor registers a sensor callback built around this detector at UI rate. onShakeMotion
 * marks motion, and checkShakeTimeout ends a shake once no motion has been marked for longer than
 * the timeout. release must be called to unregister the callback.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public class ShakeDetector {
    private SensorManager sensorManager = null;
    private long shakeStartTime = 0;
    double threshold = 1.0;
    private long timeoutMillis = 0;
    private ShakeListener listener = null;
    private SensorEventListener sensorListener;

    public ShakeDetector(Context context, double thresh, long timeout, ShakeListener listener) {
        sensorListener = new ShakeSensorListener(this);
        // The threshold is kept squared and scaled by g squared. For example, thresh 1.5 gives
        // 2.25 × 9.80665² ≈ 216.4.
        threshold = thresh * thresh;
        threshold = threshold * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH;
        timeoutMillis = timeout;
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
        );
    }

    /**
     * Listening ends here, when the owner goes.
     */
    void release() {
        sensorManager.unregisterListener(sensorListener);
    }

    final void onShakeMotion() {
        long now = SystemClock.uptimeMillis();
        
        // Zero means no shake is under way, so only the first motion of a shake calls
        // onShakeStart. Later motions only refresh the time.
        if (shakeStartTime == 0 ) {
            shakeStartTime = now;
            if (listener != null)
                listener.onShakeStart();
        } else {
            shakeStartTime = now;
        }
    }

    final void checkShakeTimeout() {
        long now = SystemClock.uptimeMillis();
        // The timeout counts from the last motion. With 500 ms and last motion at 1000, the stop
        // fires at 1501, not 1500.
        if (shakeStartTime > 0 && (now - shakeStartTime) > timeoutMillis) {
            shakeStartTime = 0;
            if (listener != null)
                listener.onShakeStop();
        }
    }
}
