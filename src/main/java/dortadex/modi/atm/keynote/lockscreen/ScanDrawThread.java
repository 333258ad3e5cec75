/*
 * Drives drawing on Scanneralorithim's surface. While running is true, the loop locks the canvas,
 * draws through scanner.onDraw, posts the frame and sleeps ballSpeed milliseconds. Touch events of
 * type down, move and up are forwarded to the scanner. The loop ends once running is set to false,
 * and awaitFinish then joins the thread.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class ScanDrawThread extends Thread
{
  public Scanneralorithim scanner;
  /**
   * volatile so that a change made on another thread is seen by the loop on its next check.
   */
  public volatile boolean running = false;

  public ScanDrawThread(Scanneralorithim scanneralorithim) {
    this.scanner = scanneralorithim;
  }

  /**
   * Blocks the caller until run returns, so running must be set false first or this waits for
   * good.
   */
  public void awaitFinish() {
    try {
      join();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
  /**
   * Other actions, such as cancel, are not forwarded.
   */
  void forwardEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.scanner.handleTouch(event);
    }

    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      this.scanner.handleTouch(event);
    }

    if (event.getAction() == MotionEvent.ACTION_UP) {
      this.scanner.handleTouch(event);
    }
  }

  /**
   * Always returns true, so every event counts as consumed.
   */
  public boolean handleTouch(MotionEvent event) {
    forwardEvent(event);
    return true;
  }

  /**
   * Suppresses the lint warning for calling onDraw directly.
   */
  @SuppressLint({"WrongCall"})
  public void run() {
    while (this.running) {
      Canvas c = this.scanner.getHolder().lockCanvas();
      // lockCanvas can return null when the surface is not ready; the frame is then skipped, but
      // the sleep still runs.
      if (c != null)
        this.scanner.onDraw(c);
      if (c != null)
        this.scanner.getHolder().unlockCanvasAndPost(c);
      try
      {
        // ballSpeed is the delay in milliseconds between frames, so a larger value slows the
        // drawing.
        sleep(this.scanner.ballSpeed);
      } catch (Exception e) {
        System.out.println("exception " + e);
      }
    }
  }
}
