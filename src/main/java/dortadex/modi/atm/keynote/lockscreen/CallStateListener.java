package dortadex.modi.atm.keynote.lockscreen;

import android.telephony.PhoneStateListener;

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
    case 1:
      scanner.activity.finish();
      scanner.activity.removeOverlay();
      break;
    case 2:
      System.out.println("call Activity off hook");
      scanner.activity.finish();
    case 0:
    }
  }
}
