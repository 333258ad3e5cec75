package dortadex.modi.atm.keynote.lockscreen;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Service that lays a full-screen layout over other apps. It cannot be bound, and the view is
 * added once, in onCreate, and goes when the service stops.
 */
public class HUD extends Service  {
    LinearLayout overlayLayout;
    WindowManager windowManager;
    private ImageView imageView;


    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // TYPE_PHONE draws above ordinary app windows and needs the overlay permission, or addView
        // throws. FLAG_NOT_FOCUSABLE keeps key input with the window underneath. TRANSLUCENT lets
        // transparent parts of the layout show what is below.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.CENTER;

        overlayLayout =(LinearLayout) layoutInflater.inflate(R.layout.cphonestateget, null);
        imageView=overlayLayout.findViewById(R.id.imageView1c);

        imageView.setOnClickListener(new BlogLinkClickListener(this));

        windowManager.addView(overlayLayout, layoutParams);
    }
    @Override
    public void onDestroy() {
        // A tap may have removed the overlay already; a view that the window manager holds has a parent.
        if (overlayLayout.getParent() != null)
            windowManager.removeView(overlayLayout);
        super.onDestroy();
    }
}
