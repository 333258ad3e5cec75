/*
 * Ties the surface of Calculator's preview to its camera: each size change first configures the
 * preview for the new width and height and then starts it, while surface creation and destruction
 * do nothing here.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.SurfaceHolder;

class CalculatorSurfaceCallback
  implements SurfaceHolder.Callback
{
  final Calculator calculator;

  CalculatorSurfaceCallback(Calculator calculatorActivity)
  {
    calculator = calculatorActivity;
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
  {
    // Configuration comes before start so the preview runs at the size just reported.
    calculator.setupCameraPreview(width, height);
    calculator.startCameraPreview();
  }

  public void surfaceCreated(SurfaceHolder holder)
  {
  }

  public void surfaceDestroyed(SurfaceHolder holder)
  {
  }
}
