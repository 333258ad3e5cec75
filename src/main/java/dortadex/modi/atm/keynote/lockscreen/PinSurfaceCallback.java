/*
 * Ties the surface of PinCalculator's preview to its camera: each size change configures the
 * preview for the new width and height and then starts it, while creation and destruction do
 * nothing here.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.SurfaceHolder;

class PinSurfaceCallback
  implements SurfaceHolder.Callback
{
  final PinCalculator calculator;

  PinSurfaceCallback(PinCalculator calculatorActivity)
  {
    calculator = calculatorActivity;
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
  {
    // The preview is configured before it starts so it runs at the size just reported.
    calculator.configurePreview(width, height);
    calculator.startCameraPreview();
  }

  public void surfaceCreated(SurfaceHolder holder)
  {
  }

  public void surfaceDestroyed(SurfaceHolder holder)
  {
  }
}
