/*
 * Drawing surface for a fingerprint-style unlock: the user holds a finger on a pad near the top of
 * the screen while a marker moves over it, and the hosting activity finishes once enough passes
 * complete. Construction loads the bitmaps, reads the required pass count from preferences, starts
 * MyService and a call-state listener, and registers for surface callbacks. When the surface
 * appears, a ScanDrawThread is started. onDraw advances the state through updateFrame before
 * drawing, and handleTouch starts or aborts a scan.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.Random;

public class Scanneralorithim extends SurfaceView implements SensorEventListener ,SurfaceHolder.Callback
{

	
	public ScanDrawThread renderThread=null;

	public Context context=null;
	
	public SecondActivitvies activity=null;
	public Paint paint=null;
		
				
	Bitmap scanImage,successImage,failImage,idleImage;
	Bitmap[] frames;
	boolean animating;
	int frameIndex;
	int elapsedFrames;
	int hitCount;
	boolean showFail;
	
	int screenWidth;
	int screenHeight;
	
	MovingBall ball;
	int ballSpeed=10;
	Bitmap background;
	
	private static final Object currentState = null;
	public Scanneralorithim(Context context) 
	{
		super(context);
		this.context = context;
		initView();
	}
	
	public Scanneralorithim(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	public Scanneralorithim(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}
	
	 private Object getCurrentState()
	 {
		return currentState;
	}
	
	/**
	 * Stretches a bitmap to exactly newWidth by newHeight with a separate scale for each axis, so
	 * the aspect ratio is not kept. For example, 720x1280 to 1080x1920 uses 1.5 on both axes,
	 * while 720x1280 to 1080x1080 uses 1.5 and about 0.84. The zero rotation leaves the matrix
	 * unchanged.
	 */
	Bitmap scaleBitmap(Bitmap bit, int newWidth, int newHeight) 
	{
		
		int width = bit.getWidth();
	    int height = bit.getHeight();


	    float scaleWidth = ((float) newWidth) / width;
	    float scaleHeight = ((float) newHeight) / height;

	   
	    Matrix matrix = new Matrix();
	    
	   
	    matrix.postScale(scaleWidth, scaleHeight);
	    
	   
	    matrix.postRotate(0);

	   
	    Bitmap resizedBitmap = Bitmap.createBitmap(bit, 0, 0, width, height, matrix, true);

	    return resizedBitmap;
	}
	
	
	void initView() 
	{
     // Because of this cast, the view can only be hosted by SecondActivitvies; any other context
     // throws here, before the try block.
     activity = (SecondActivitvies) context;
         
     WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    
     paint = new Paint();
     screenWidth= windowManager.getDefaultDisplay().getWidth();
     screenHeight= windowManager.getDefaultDisplay().getHeight();
    int scanCount=1;
    // Any failure while loading resources or starting the call listener is swallowed, which leaves
    // later fields such as frames or ball unset, but the surface callback below is still
    // registered.
    try 
    {
    	SharedPreferences settings = activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        scanCount=settings.getInt("count", 1);
        
        background = BitmapFactory.decodeResource(getResources(), R.drawable.bg4);
		background =scaleBitmap(background, screenWidth, screenHeight);
	   		
   		frames = new Bitmap[5];
   		frames[0] = BitmapFactory.decodeResource(getResources(), R.drawable.f1);
   		frames[1] = BitmapFactory.decodeResource(getResources(), R.drawable.f2);
   		frames[2] = BitmapFactory.decodeResource(getResources(), R.drawable.f3);
   		frames[3] = BitmapFactory.decodeResource(getResources(), R.drawable.f3);
   		frames[4] = BitmapFactory.decodeResource(getResources(), R.drawable.f3);
   		
   		
   		scanImage = BitmapFactory.decodeResource(getResources(), R.drawable.scan);
   		
   		successImage = BitmapFactory.decodeResource(getResources(), R.drawable.y);
   		failImage = BitmapFactory.decodeResource(getResources(), R.drawable.n);
   		idleImage = BitmapFactory.decodeResource(getResources(), R.drawable.n);   		finishCounter = 0;
   		showFail = false;
   		
   		// The stored count, default 1, is the number of marker passes that must be exceeded for
   		// the first scan; each failed scan replaces it with a random 1 to 3.
   		targetCount=scanCount;
   		
   		   		
   		startBall();
   		
    }
    catch (Exception e) 
    {
    }
	getHolder().addCallback(this);
          
	setFocusable(true);
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		renderThread=new ScanDrawThread(Scanneralorithim.this);
	     
        renderThread.running=true;
        renderThread.start();
     }

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		// The loop body runs once: the thread is told to stop and then waited on through
		// awaitFinish before the surface goes away.
		boolean retry = true;
        	 
        while (retry) 
        {
                 renderThread.running = false;
                 renderThread.awaitFinish();
                 retry = false;
        }
	}
	
	//touch 
	public boolean isInside(int x, int y, int left, int top, int w, int h) 
	{
		// Strict comparisons exclude the rectangle's edges, so a touch exactly on left or top
		// counts as outside.
		return x > left && x < left + w && y > top && y < top + h; 
	}
	
	 @Override
	 public boolean onTouchEvent(MotionEvent event) 
	 {
	 renderThread.handleTouch(event); 
	 return true; 
	 }
	 
	 /**
	  * 1 means a new press on the pad may start a scan; 2 means a scan has been started.
	  */
	 int touchState=1; 
	 boolean handleTouch(MotionEvent e) 
	 {
		 
	 int x, y; 
	 int action = e.getAction(); switch (action) 
	 { 
	 // The pad rectangle is the first frame bitmap, centred horizontally at one twentieth of the
	 // screen height. A press there with no scan running puts the marker 50 px above the pad and
	 // arms the first pass count.
	 case MotionEvent.ACTION_DOWN: 
			 x = (int) e.getX(); 
			 y = (int) e.getY(); 
			 if (isInside(x, y, screenWidth/2-frames[0].getWidth()/2, screenHeight/20, frames[0].getWidth(), frames[0].getHeight())  && touchState == 1)
			 { 
				 ball.y=screenHeight/20-50;
                 counted=true;
				 animating = true;
				 elapsedFrames=0;
				 touchState = 2; 
				 showFail=false;	
			 } 
			 break; 
	 
	 	 case MotionEvent.ACTION_MOVE: 
			 { 
				 x = (int) e.getX(); 
				 y = (int) e.getY(); 
				 // Sliding off the pad aborts the scan unless the success countdown has started:
				 // the counters reset, the fail image is shown and a new random target is drawn.
				 if (!isInside(x, y, screenWidth/2-frames[0].getWidth()/2, screenHeight/20, frames[0].getWidth(), frames[0].getHeight())  )
				 { 
					 if(finishCounter==0)
					 {
					 touchState = 1; 
                            hitCount=0;
					 animating = false;
					 showFail=true;	
					 targetCount=getrand();
				 }
			   } 
				 
			 break; 
			 } 
	 
	 // Lifting the finger on the pad before the success countdown starts fails the scan the same
	 // way as sliding off.
	 case MotionEvent.ACTION_UP: 
			 x= (int) e.getX(); 
			 y = (int) e.getY(); 
			 if (finishCounter==0 && isInside(x, y, screenWidth/2-frames[0].getWidth()/2, screenHeight/20, frames[0].getWidth(), frames[0].getHeight()))
			 { 
				 touchState = 1; 
             	 hitCount=0;
				 animating = false; 
				 showFail=true;
				 targetCount=getrand();
			 } 
	 break;
	 
	 default: break; 
	 
	 } 
	 
	 return true; 
	 }
	
	/**
	 * Starts MyService, begins listening for call-state changes, and creates the marker; the scan
	 * image's width is used to centre it.
	 */
	public void startBall()
	{
	context.startService(new Intent(context,MyService.class));
	phoneListener = new CallStateListener(Scanneralorithim.this);
	TelephonyManager telephonyManager =
	(TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
	telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
	   
	ball= new MovingBall();
		
	ball.init(screenWidth/2-scanImage.getWidth()/2,screenHeight/20,0,5,false);
	
	}    
	    
	CallStateListener phoneListener;

	/**
	 * The overlay is removed on every way out of the lock screen, and calls are no longer heard.
	 */
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if (phoneListener != null)
			((TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
	}

	int threshold=40;
    	
	int frameCount=0;
	int finishCounter;
	boolean movingUp,movingDown=true;
	boolean counted;
	
	int targetCount;
	
	/**
	 * Runs once per draw. While a scan runs, the pad animation steps through five frames,
	 * advancing every third call. The marker moves 5 px per call down to the pad's lower limit and
	 * back up to 50 px above the pad. hitCount rises once at the start of each leg, because
	 * counted is set at each turn and cleared on the first step. With targetCount 1, the first
	 * down leg gives 1 and the first up step gives 2, which exceeds 1. The marker then stops,
	 * finishCounter rises once per call, and at 31 the activity finishes.
	 */
	void updateFrame() 
	{  
		 System.out.println("locknoIs  ******** = " +targetCount);
		frameCount++;
		if (animating) 
		{
			if(finishCounter==0)
			{
			    elapsedFrames++;
		
			if (frameCount%3==0) 
			{
				if(frameIndex<4)
				frameIndex++;
				else
				frameIndex = 0; 
			}
			
			if(movingDown)
			{
			    if(ball.y<(screenHeight/10 +frames[0].getHeight()/2 +frames[0].getHeight()/5))
			    {
			          if(counted==true)
			          {
			            hitCount+=1;
                      counted=false;
		           	}
		          ball.y=ball.y+5;
		          }
		          else
			 {
			          counted=true;
		           movingDown=false;
		           movingUp=true;
		           }
		      }
			if(movingUp)
			{
			if(ball.y>screenHeight/20-50)
			{
			if(counted==true)
			{
	             hitCount+=1;
              counted=false;
              }
		 ball.y=ball.y-5;
		}
		else
		{
		  counted=true;
 		   movingDown=true;
		           movingUp=false;
		           
		}
			}
			}
			
			if(hitCount>targetCount)
			{
			finishCounter++;
			if(finishCounter>30)
			{
			  activity.finish(); 
			}
			}
				
				
		}
	}
	
	/**
	 * Returns 1, 2 or 3 with equal chance.
	 */
	public int getrand()
	{
        int v1=random.nextInt(3);
        
		return 1+v1;
	}
	Random random=new Random();
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) 
	{
		
	}

	/**
	 * Drawing also drives the state, since updateFrame runs first. While not animating, the
	 * counters are reset on each call, so the next scan starts from zero. The fail image appears
	 * only after an aborted scan, and the success image replaces the marker once the countdown
	 * starts.
	 */
	@Override
	public void onDraw(Canvas canvas) 
	{
		updateFrame();

		if (background != null) 
		{
			canvas.drawBitmap(background, 0, 0, paint);
		}
		
		canvas.drawBitmap(frames[0], screenWidth/2-frames[0].getWidth()/2, screenHeight/20, paint);
		
		if(animating)
		{
			canvas.drawBitmap(frames[frameIndex], screenWidth/2-frames[0].getWidth()/2, screenHeight/20, paint);
			
			if(finishCounter==0)
			{
				canvas.drawBitmap(scanImage, ball.x,ball.y, paint);
			}
			
			if(finishCounter>0)
			canvas.drawBitmap(successImage, screenWidth/2-successImage.getWidth()/2, screenHeight/2+frames[0].getHeight()+10, paint);		
			
		}
		else
		{
			hitCount=0;
			finishCounter=0;
			 elapsedFrames=0;
		
			if(showFail)
			canvas.drawBitmap(failImage, screenWidth/2-failImage.getWidth()/2, screenHeight/2+frames[0].getHeight()+10, paint);		
		}		
			
	}

	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		
	}
}
