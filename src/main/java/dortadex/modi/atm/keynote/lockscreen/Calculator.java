package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Calculator-style keypad that doubles as PIN entry. The divide button submits the displayed four
 * digits. pinState holds the stored pin, "no" when none is saved, or "New Pin" once the old pin
 * has matched.
 */
public class Calculator extends Activity{
    public String input = "";
    Character pendingOperator = 'q';
    double firstOperand;
    double currentValue;
    EditText display;
    int firstRun = 0;
    String pinState = "no";

    private SurfaceView surfaceView = null;
    private SurfaceHolder surfaceHolder = null;
    private Camera camera = null;
    private boolean previewing = false;
    private boolean previewReady=false;
    InterstitialAd interstitialAd=null;

    /**
     * The preview is only configured and started once the surface reports a size, which happens in
     * surfaceChanged.
     */
    SurfaceHolder.Callback surfaceCallback=new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

            setupCameraPreview(width, height);

            // surfaceChanged could be called multiple times beware this!
            if (!previewing) {
                setupCameraPreview(width, height);
                startCameraPreview();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    };


    // Returns the largest supported preview size that fits within the given bounds.
    private Camera.Size getLargestPreviewSize(int width, int height,
                                              Camera.Parameters parameters) {
        Camera.Size result = null;

        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height) {
                if (result == null) {
                    result = size;
                } else {
                    // Compared by area: 640x480 (307200) beats 800x240 (192000), even though it is
                    // narrower.
                    int resultArea = result.width * result.height;
                    int newArea = size.width * size.height;

                    if (newArea > resultArea)
                        result = size;
                }
            }
        }

        // Null when no supported size fits within width x height. setupCameraPreview then leaves
        // the size unset and previewReady false, so startCameraPreview does nothing.
        return result;
    }

    private void clearInput() {
        input = "";
        pendingOperator = 'q';
        firstOperand = currentValue = 0.0;
        display.setText("");
    }

    /**
     * Entry is capped at four digits. A fifth digit wipes everything, including the pending
     * operator and operands, rather than being ignored.
     */
    private void appendDigit(int digit) {
        try {
            this.input += Integer.toString(digit);
            if (this.input.length() > 4)
                clearInput();
            else {
                // Leading zeros drop here: "0042" becomes 42.0, while the display keeps "0042".
                this.currentValue=Integer.valueOf(input);
                display.setText(input);
            }
        } catch (Exception ex) {
        }
    }
    /**
     * previewReady latches after the first successful size change, so later calls only re-attach
     * the preview display to the holder.
     */
    final void setupCameraPreview(int width, int height) {
        if (this.camera != null && this.surfaceHolder.getSurface() != null) {
            try {
                this.camera.setPreviewDisplay(this.surfaceHolder);
            } catch (Throwable t) {
            }

            if (!this.previewReady) {
                Camera.Parameters parameters = this.camera.getParameters();
                Camera.Size previewSize = getLargestPreviewSize(width, height,
                        parameters);

                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width,
                            previewSize.height);
                    camera.setParameters(parameters);
                    this.previewReady = true;
                }
            }
        }
    }

    /**
     * currentValue keeps its value until new digits arrive, so pressing an operator and then "="
     * reuses it as the right operand: 5 + = gives 10.0.
     */
    private void commitOperand() {
        this.input = "";
        this.firstOperand = this.currentValue;
    }

    /**
     * firstOperand is the left operand and currentValue the right one, and the result lands in
     * currentValue. A repeated "=" therefore reapplies the operation to the last result: 8 - 3 =
     * gives 5.0, and a second "=" gives 3.0 (8 - 5). With pendingOperator still 'q', currentValue
     * is only redisplayed.
     */
    private void computeResult() {
        if (this.pendingOperator.charValue() == '+')
            this.currentValue += this.firstOperand;
        else if (this.pendingOperator.charValue() == '-')
            this.currentValue = this.firstOperand - this.currentValue;
        else if (this.pendingOperator.charValue() == '/')
            this.currentValue = this.firstOperand / this.currentValue;
        else if (this.pendingOperator.charValue() == '*')
            this.currentValue *= this.firstOperand;
        display.setText(currentValue+"");
    }
    final void startCameraPreview() {
        if (this.previewReady && this.camera != null) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void btn0Clicked(View view) {
        appendDigit(0);
    }

    public void btn1Clicked(View view) {
        appendDigit(1);
    }

    public void btn2Clicked(View view) {
        appendDigit(2);
    }

    public void btn3Clicked(View view) {
        appendDigit(3);
    }

    public void btn4Clicked(View view) {
        appendDigit(4);
    }

    public void btn5Clicked(View view) {
        appendDigit(5);
    }

    public void btn6Clicked(View view) {
        appendDigit(6);
    }

    public void btn7Clicked(View view) {
        appendDigit(7);
    }

    public void btn8Clicked(View view) {
        appendDigit(8);
    }

    public void btn9Clicked(View view) {
        appendDigit(9);
    }

    public void btnclearClicked(View view) {
        clearInput();
    }

    public void btndivideClicked(View view) {

        String value =display.getText().toString() ;
        // Only four typed digits are submitted; a computed result on the display is not.
        if(value.length()==4 && value.equals(input)){

            // Replaces the stored pin. firstRun stays 0 unless onCreate found no pin, so
            // MainActivity opens only in the change-pin flow.
            if (pinState.equals("New Pin")){
                SharedPreferences pref=this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=pref.edit();
                editor.putString("pin", value);
                editor.commit();
                clearInput();

                if(firstRun==0)
                    startActivity(new Intent().setClass(this, MainActivity.class));
                finish();
            }

            // No pin stored yet, so the first four digits submitted become the pin.
            if (pinState.equals("no")) {
                SharedPreferences pref=this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=pref.edit();
                editor.putString("pin", value);
                editor.commit();
                clearInput();
                finish();
            }

            else if (pinState.equals(value)){
                // The current pin matched. The next four-digit submission is saved as the
                // replacement.
                clearInput();
                display.setHint("New Pin");
                pinState="New Pin";
            }
            else {
                clearInput();
                display.setHint("Enter Correct Pin");
            }

        }
        else{Toast.makeText(getApplicationContext(), "Enter 4 digits", Toast.LENGTH_LONG).show();
        }
    }

    public void btnequalClicked(View view){
        try{computeResult();}
        catch(Exception e){
        }
    }

    public void btnminusClicked(View view) {
        commitOperand();
        this.pendingOperator = '-';
    }

    public void btnmultiClicked(View view) {
        commitOperand();
        this.pendingOperator = '*';
    }

    public void btnplusClicked(View view) {
        commitOperand();
        this.pendingOperator = '+';
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A missing "result" extra counts as 1, so only an explicit 0 keeps this screen open.
        if ((resultCode == RESULT_OK) && (data.getIntExtra("result", 1) != 0)){
            finish();
        }

    }

    @Override
    public void onAttachedToWindow(){
        // The window is already added here; from Android 4.0 on its type can no longer change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.calicultor);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, this));
        display = findViewById(R.id.result_id);

        SharedPreferences pref=this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        // "no" is the no-pin sentinel, and btndivideClicked checks for the same value.
        pinState=pref.getString("pin", "no");
        if(!pinState.equals("no"))
            display.setHint("Enter Pin");
        else{
            display.setHint("Set Pin");
            // Marks the first-run path, so saving a pin later does not start MainActivity a second
            // time.
            firstRun=1;
            startActivityForResult(new Intent().setClass(this, MainActivity.class), 1);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AdRequest adRequest = new AdRequest.Builder()

                    .build();

            interstitialAd.loadAd(adRequest);

            finish();
        }
        // false is returned for every key, back included, so the default key handling still runs.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
