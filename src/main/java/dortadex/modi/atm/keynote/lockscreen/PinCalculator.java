package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * Full-screen PIN entry laid out as a calculator. The "/" button and pin2 compare the typed digits
 * with "pin" in cube2settings.
 */
public class PinCalculator extends Activity
{
	int exitCode=0;
	public String displayText="";
	/**
	 * 'q' means no operator is pending. applyOperator then leaves currentValue as it is.
	 */
	Character pendingOperator='q';
	/**
	 * "no" means no PIN is stored. In that case any entry unlocks.
	 */
	String savedPin="no";
	EditText resultField;
	double currentValue,firstOperand;
	RelativeLayout rootLayout;
	/** 
	 * Choose the largest supported preview size that fits within the width and height
	 * given as parameters. This function returns null if no supported size fits.
	 *
	 * @param params The Camera parameters object (which must be set up already).
	 * @param width The upper bound of the returned size width. 
	 * @param height The upper bound of the returned size height.
	 */
	private Camera.Size chooseSize(int width, int height, Camera.Parameters params) 
	{
		// Keeps the largest-area size that fits within both bounds, and returns null if none fits.
		// Example: bounds 800x480 with 640x480 (307200) and 800x400 (320000) available gives
		// 800x400. On equal areas the first size seen is kept.
		Camera.Size result = null;

		// Iterate over supported camera video sizes to see which one best fits in the
		// given width and height
		
		for (Camera.Size size: params.getSupportedPreviewSizes()) 
		{
			if (size.width<=width && size.height<=height) 
			{
				if (result==null) 
				{
					result=size;
				} 
				else 
				{
					int resultArea=result.width*result.height;
					int newArea=size.width*size.height;

					if (newArea>resultArea) result=size;
				}
			}
			
		
		    
		}
		
		return(result);
	}

	/*** Appends a digit to the entered pin and shows it;
	 *  clears the display once more than four digits are entered.
	 */

	private void appendDigit(int value) 
	{
		try 
		{
			displayText=displayText + Integer.toString(value);
			// A fifth digit clears everything rather than being dropped, so the field never holds
			// more than four digits. For example, "1234" followed by 5 gives "".
			if (displayText.length()>4) 
			{
			   clearDisplay();	
			} 
			else 
			{
				// Four digits cannot overflow an int. Leading zeros vanish from currentValue but
				// stay in displayText ("0012" gives 12).
				currentValue = Integer.valueOf(displayText).intValue();
				resultField.setText(displayText);
			}
			
		} 
		catch (Exception nfe) 
		{
		}
	}

	
	private SurfaceView surfaceView=null;
	private SurfaceHolder surfaceHolder=null;
	private Camera camera=null;
	private boolean previewing=false;

	private boolean previewReady=false;
	/*** Surface callback that configures the camera preview.
	 */

	SurfaceHolder.Callback surfaceCallback=new SurfaceHolder.Callback() 
	{
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
		{
			configurePreview(width, height);
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) 
		{
			
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) 
		{
			
		}
	};
	
	/*** Attach the camera preview to the surface and
	 * use the given dimensions to set the preview
	 * size. 
	 */
	final void configurePreview(int width, int height) 
	{
		// Nothing happens until both a camera and a surface exist.
		if (camera!=null && surfaceHolder.getSurface()!=null) 
		{
			try 
			{
				camera.setPreviewDisplay(surfaceHolder);
			} 
			catch (Throwable t) 
			{
				// A failed setPreviewDisplay is only logged. The preview size is still configured
				// below.
				Log.e("PreviewDemo-surfaceCallback","Exception in setPreviewDisplay()", t);
				
			}

			// The size is chosen once. previewReady latches after the first fit, and later surface
			// changes only reattach the display. If no size fits, the next surfaceChanged tries
			// again.
			if (!previewReady) 
			{
				Camera.Parameters params=camera.getParameters();
				Camera.Size size=chooseSize(width, height, params);


				if (size!=null)
				{
					params.setPreviewSize(size.width, size.height);
					camera.setParameters(params);
					previewReady=true;
				}
			
			}
		}
	}
	/********** Handler for UI operations.   Clears all values ********************************/


	final void clearDisplay() 
	{
		// Resets the operator and both operands, not just the visible text.
		displayText="";
		pendingOperator='q';
		currentValue=0;
		firstOperand=0;
		resultField.setText("");
	}
	
	/*********** Handler for UI operations.  Stores the first operand ***********************/


	private void storeOperand() 
	{
		// Empties the entry text so the next digits build the second operand. Example: 12, '+', 3,
		// '=' shows "15.0", since the result is a double.
		displayText="";
		firstOperand=currentValue;
	}
	
	 /********* Handler for UI operations.  Compute the numerical result and display it. ****/


	private void applyOperator() 
	{
		if (pendingOperator.charValue() == '+') 
		{
			currentValue=firstOperand+currentValue;
		} 
		else if (pendingOperator.charValue() == '-') 
		{
			currentValue=firstOperand-currentValue;
		} 
		else if (pendingOperator.charValue() == '/') 
		{
			currentValue=firstOperand/currentValue;
		} 
		else if (pendingOperator.charValue() == '*') 
		{
			currentValue=firstOperand*currentValue;
		}

		resultField.setText(""+currentValue);
	}


	/*** Preview the camera in the UI. ***/

	final void startCameraPreview() 
	{
		// Does nothing until configurePreview has set a size and a camera is present.
		if (previewReady && camera!=null) 
		{
			camera.startPreview();
			previewing=true;
		}
	}

	public void exitApp()
	{
		// exitCode is 10 for the unlock and key-back exits, and 12 for back().
		exitCode=10;
		PinCalculator.this.finish();
	}
	
	public void back(View v)
	{
		exitCode=12;
		
	   // finish() does not end this method. SecondActivitvies is still started afterwards as a new
	   // launcher task.
	   finish();
	   
	    Intent intent=new Intent(android.content.Intent.ACTION_MAIN);
	    intent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
	    intent.setClass(PinCalculator.this, SecondActivitvies.class);
	    intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK)
            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
         startActivity(intent);
	      
	}
	
	/*********** Handler for UI operations.  Append '0' to the display. ***********************/

	public void btn0Clicked(View v) { appendDigit(0); }

	/*********** Handler for UI operations.  Append '1' to the display. ***********************/

	public void btn1Clicked(View v) { appendDigit(1); }

	/*********** Handler for UI operations.  Append '2' to the display. ***********************/

	public void btn2Clicked(View v) { appendDigit(2); }

	/*********** Handler for UI operations.  Append '3' to the display. ***********************/

	public void btn3Clicked(View v) { appendDigit(3); }

	/*********** Handler for UI operations.  Append '4' to the display. ***********************/

	public void btn4Clicked(View v) { appendDigit(4); }

	/*********** Handler for UI operations.  Append '5' to the display. ***********************/

	public void btn5Clicked(View v) { appendDigit(5); }

	/*********** Handler for UI operations.  Append '6' to the display. ***********************/

	public void btn6Clicked(View v) { appendDigit(6); }

	/*********** Handler for UI operations.  Append '7' to the display. ***********************/

	public void btn7Clicked(View v) { appendDigit(7); }

	/*********** Handler for UI operations.  Append '8' to the display. ***********************/

	public void btn8Clicked(View v) { appendDigit(8); }

	/*********** Handler for UI operations.  Append '9' to the display. ***********************/

	public void btn9Clicked(View v) { appendDigit(9); }

	/*********** Handler for UI operations.  Clear the display. ***********************/

	public void btnclearClicked(View v) 
	{
			clearDisplay();
	}

	/*********** Handler for UI operations.  Checks the entered pin. ***********************/

	public void btndivideClicked(View v)
	{
		  // Compares the displayed text, not currentValue, so leading zeros count: "0123" does not
		  // match "123".
		  String inString = resultField.getText().toString();
		  
		   // With no stored PIN, any entry unlocks, including an empty one.
		   if(savedPin.equals("no"))
		   {
			   exitApp();
			   PinCalculator.this.finish();
          }
          else if(savedPin.equals(inString))
          {
        	  
			   exitApp();
			   PinCalculator.this.finish();
        	  
          }
          else
          {
        				// A wrong PIN clears all input and changes the hint.
        				clearDisplay();
          				resultField.setHint("Enter Correct Pin");
          }
		   
	}

	/*********** Handler for UI operations.  Handle equality. ********************************/

	public void btnequalClicked(View v) 
	{
		try 
		{
			applyOperator();
		} 
		catch (Exception e) 
		{
		}
	}

	/*********** Handler for UI operations.  Handle subtraction. ********************************/

	public void btnminusClicked(View v) 
	{
		storeOperand();
		pendingOperator='-';
	}

	/*********** Handler for UI operations.  Handle multiplication. ****************************/

	public void btnmultiClicked(View v) 
	{
		storeOperand();
		pendingOperator='*';
	}

	/*********** Handler for UI operations.  Handle addition. ****************************/

	public void btnplusClicked(View v) 
	{
		storeOperand();
		pendingOperator='+';
	}
	
	
	public void but(View v)
	{
		 
	}
	
	public void but2(View v)
	{
			   exitCode=10;
			   
			   PinCalculator.this.finish();
	}

	@Override
	public void onAttachedToWindow() 
	{
	    // keyguard window type, which the added window can only take before Android 4.0
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	        this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
	    super.onAttachedToWindow();
	
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.pincalicultor);
	    
	    overridePendingTransition (R.anim.trans_right_in,R.anim.trans_right_out);
	    
	    resultField=findViewById(R.id.result_id);
	    
	    resultField.addTextChangedListener(new PinTextWatcher(PinCalculator.this));
	    rootLayout=findViewById(R.id.rr);
	    SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);

	   // Both branches set the same hint.
	   savedPin=settings.getString("pin", "no");
	   if(savedPin.equals("no"))
	   {
		   resultField.setHint("Enter Pin");
	   }
	   else
	   {
		   resultField.setHint("Enter Pin");
	   }
	   
       String valBack = settings.getString("set_bg", "4");
       
       // set_bg values "1" to "5" pick bg1 to bg5. Any other value, like the default "4", gives
       // bg4.
       if(valBack.equals("1"))
 	  {
 		 rootLayout.setBackgroundResource(R.drawable.bg1);
 		 
 	  }
 	  else if(valBack.equals("2"))
 	  {
 		  		rootLayout.setBackgroundResource(R.drawable.bg2);
 	  }
 	  else if(valBack.equals("3"))
 	  {
 		  		 rootLayout.setBackgroundResource(R.drawable.bg3);
 	  }
 	  else if(valBack.equals("4"))
 	  {
 		  		 rootLayout.setBackgroundResource(R.drawable.bg4);
 		 		 
 	  }
 	  else if(valBack.equals("5"))
 	  {
 		    	 rootLayout.setBackgroundResource(R.drawable.bg5);
 		    	 
 		    	 
 	  }
 	  else
 	  {
 		  		rootLayout.setBackgroundResource(R.drawable.bg4);
 	  }
	    
	}
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		
		// Home is only logged. The method still returns false.
		if (keyCode == KeyEvent.KEYCODE_HOME) 
		 { 
		        Log.i("Home Button", "Clicked"); 
		        
		        
		 }
		
		 if (keyCode == KeyEvent.KEYCODE_BACK) 
		 {
			 // Back finishes this screen and reopens SecondActivitvies instead of unlocking.
			 exitCode=10;
			 
            PinCalculator.this.finish();
            
            startActivity(new Intent().setClass(PinCalculator.this, SecondActivitvies.class));
            
		 }
		return false;
	}
	
	
	@Override 
	protected void onPause() 
	{
		super.onPause();
	}
	
	@Override 
	protected void onResume() 
	{
		
		super.onResume();
		
	}
	
	
	@Override 
	protected void onStop() 
	{
		super.onStop();
	}
	
	/**
	 * Same check as btndivideClicked. Keep the two in step.
	 */
	public void pin2(View view)
	{
		 String inString = resultField.getText().toString();
		  
		   if(savedPin.equals("no"))
		   {
			   exitApp();
        	   PinCalculator.this.finish();
           }
           else if(savedPin.equals(inString))
           {
         	  
 			   exitApp();
 			   PinCalculator.this.finish();
         	  
           }
           else
           {
         	  					clearDisplay();
         	  					resultField.setHint("Enter Correct Pin");
           }
	}
}
