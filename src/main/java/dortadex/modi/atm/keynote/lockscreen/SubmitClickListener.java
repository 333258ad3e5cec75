/*
 * Handles the submit key in two steps chosen by activity.mode. In mode 0, the typed amount must be
 * at most 2000 and one of twenty listed multiples of 100. A valid amount moves to mode 1, asks for
 * the PIN and picks a cash image by amount. In any other mode, a four-character PIN is accepted
 * when savedPin is "no" or when it matches. Acceptance reveals the cash layout and calls
 * showAdAndFinish; a mismatch clears the entry.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	SubmitClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		if (activity.mode == 0) {

			// Five or more characters skip parsing entirely and just show the video again.
			if (activity.amountText.length() >= 5) {

				activity.showVideo();
			}

			// An empty field counts as 0, which is refused below as no valid amount.
			if (activity.amountText.length() <= 4) {

				String value = activity.amountText.getText().toString();
				// The four-character limit keeps the parsed value at most 9999.
				activity.enteredAmount = value.isEmpty() ? 0 : Integer.parseInt(value);

				if (activity.enteredAmount > 2000) {
					activity.messageText.setText("Enter Max 2000 Rs");
					Toast
							.makeText(
									activity.getApplicationContext(),
									"Enter Amount Less than 2001 rs due to demonetiation of old 500 and 1000 Rs.",
									Toast.LENGTH_SHORT).show();
					activity.amountText.setText("");
					activity.showVideo();
				} else {
					// Non-short-circuit | evaluates every comparison, and any true one accepts.
					// For example, 1100 passes and gets cash3, 150 is refused, and 2500 was
					// already stopped above.
					if ((activity.enteredAmount == 100)
							| (activity.enteredAmount == 200)
							| (activity.enteredAmount == 300)
							| (activity.enteredAmount == 400)
							| (activity.enteredAmount == 600)
							| (activity.enteredAmount == 700)
							| (activity.enteredAmount == 800)
							| (activity.enteredAmount == 900)
							| (activity.enteredAmount == 1100)
							| (activity.enteredAmount == 1200)
							| (activity.enteredAmount == 1300)
							| (activity.enteredAmount == 1400)
							| (activity.enteredAmount == 1600)
							| (activity.enteredAmount == 1700)
							| (activity.enteredAmount == 1800)
							| (activity.enteredAmount == 1900)
							| (activity.enteredAmount == 500)
							| (activity.enteredAmount == 1000)
							| (activity.enteredAmount == 1500)
							| (activity.enteredAmount == 2000)) {

						activity.mode = 1;
						activity.messageText.setText("Enter Pin");

						// 2000 gets cash1, 500, 1000 and 1500 get cash2, and every other accepted
						// amount gets cash3.
						if (activity.enteredAmount == 2000) {

							activity.cashLayout
									.setBackgroundResource(R.drawable.cash1);
						} else if ((activity.enteredAmount == 500)
								| (activity.enteredAmount == 1000)
								| (activity.enteredAmount == 1500)) {

							activity.cashLayout
									.setBackgroundResource(R.drawable.cash2);
						} else {

							activity.cashLayout
									.setBackgroundResource(R.drawable.cash3);
						}

					} else {

						activity.messageText.setText("Enter Valid Amount");
						Toast
								.makeText(
										activity.getApplicationContext(),
										"Enter Valid Amount Multiple of 100 Rs.",
										Toast.LENGTH_SHORT).show();
						activity.amountText.setText("");
					}
				}
			}
		} else {

			// With fewer than four PIN characters, submit does nothing.
			if (activity.pinDisplay.length() == 4) {

				// The literal "no" in savedPin means any four-character PIN is accepted.
				if (activity.savedPin.equals("no")) {

					activity.cashLayout.setVisibility(LinearLayout.VISIBLE);
					activity.pinDisplay.setVisibility(TextView.INVISIBLE);
					activity.messageText.setVisibility(View.INVISIBLE);
					activity.amountText.setVisibility(View.INVISIBLE);

					activity.showAdAndFinish();

				} else {

					if (activity.savedPin.equals(activity.pinEntry)) {

						activity.cashLayout.setVisibility(LinearLayout.VISIBLE);
						activity.pinDisplay.setVisibility(TextView.INVISIBLE);
						activity.messageText.setVisibility(View.INVISIBLE);
						activity.amountText.setVisibility(View.INVISIBLE);

						activity.showAdAndFinish();

					} else {

						activity.messageText.setText("Enter Correct Pin");
						activity.clearEntry();
					}
				}
			}
		}
	}
}
