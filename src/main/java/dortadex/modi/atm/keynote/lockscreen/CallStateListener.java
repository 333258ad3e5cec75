/*
 * Ends the scanner's activity when the phone starts ringing or a call is taken. On ringing it also
 * calls removeOverlay after finishing. The idle state does nothing.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener
{
  final Scanneralorithim scanner;

  CallStateListener(Scanneralorithim scanneralorithim)
  {
    scanner = scanneralorithim;
  }

  public void onCallStateChanged(int state, String incomingNumber)
  {
    super.onCallStateChanged(state, incomingNumber);
    switch (state) {
    case TelephonyManager.CALL_STATE_RINGING:
      scanner.activity.finish();
      scanner.activity.removeOverlay();
      break;
    // This case has no break, so it falls into the empty idle case; taking a call therefore only
    // finishes the activity.
    case TelephonyManager.CALL_STATE_OFFHOOK:
      System.out.println("call Activity off hook");
      scanner.activity.finish();
    case TelephonyManager.CALL_STATE_IDLE:
    }
  }
}
