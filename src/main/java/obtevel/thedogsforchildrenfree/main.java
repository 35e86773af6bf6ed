/*
 * Runs a children's picture viewer of dog breeds as one Android activity that hands its lifecycle
 * to the anywheresoftware.b4a runtime. Creation waits for the first real layout, then sets up
 * process-wide and per-activity globals and raises "activity_create", whose handler shows a
 * full-screen intro with ambient sound and adds three menu items. After four seconds, the "Timer1"
 * tick loads the main layout, a bottom ad and the arrow, speak and close buttons. From then on,
 * every click advances or rewinds the shared _currentindex and calls _showanimal, which sets the
 * label, the image (name plus _imageset) and, through the speak button, the sound file. The static
 * fields hold state for the whole process across activity instances, and instance fields hold the
 * current views.
 */
package obtevel.thedogsforchildrenfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that receives events; set in onCreate and onResume, cleared in onPause, and
	 * read by every static handler through mostCurrent.
	 */
	static main mostCurrent;
	/**
	 * Tells WaitForLayout to stop polling once afterFirstLayout has run for the current instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first "activity_create" has been raised in this process, so the
	 * process-level BA is built once.
	 */
	static boolean isFirst = true;
    /**
     * Keeps _process_globals to one run per process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * A paused, unfinished instance held weakly so the next onCreate can finish it without keeping
     * it alive.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// The first creation builds the process-level BA and the device scale; a later creation
		// instead finishes any older instance that onPause left behind.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "obtevel.thedogsforchildrenfree", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        
		// Android requires window features to be requested before setContentView, so this must
		// stay ahead of the layout set below.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;

		// Cleared so nothing reaches an activity-level BA before afterFirstLayout creates one for
		// this instance.
		processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The view has no size until Android lays it out, so setup is deferred to a 5 ms poll
		// rather than done here.
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins its layout params to the
	 * measured size so later views are placed against fixed dimensions.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper must exist before globals run, process globals
	 * before activity globals, and both before "activity_create", whose handler uses the views
	 * that _globals creates.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "obtevel.thedogsforchildrenfree", "main");
        
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
            
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after the event, so the create handler sees true on the very first creation
        // of the process.
        isFirst = false;
		// If another instance became current while create ran, the resume event is left to that
		// instance.
		if (mostCurrent != this)
            return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

    }
    /**
     * Collects items added by AddMenuItem2 until Android asks for the options menu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
         super.onCreateOptionsMenu(menu);
         if (menuItems == null)
             return false;
         // The event name is lowercased with the runtime's culture, so "Pro" raises "pro_click",
         // which is handled by _pro_click.
         for (final B4AMenuItem bmi : menuItems) {
             android.view.MenuItem mi = menu.add(bmi.title);
             if (bmi.drawable != null)
                 mi.setIcon(bmi.drawable);
             mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
         }
         return true;
	 }   
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached once per instance so the runtime is asked only on the first key press whether a
	 * keypress or keyup handler exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
	        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	        // A handler that returns nothing or true consumes the key; only an explicit false lets
	        // the default handling, such as Back, run.
	        if (res == null || res == true)
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {  
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
	        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	        if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity is paused before its first layout completed, so
        // there is nothing to report.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a recreated activity can
        // finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, activityBA is still null and afterFirstLayout raises the resume
        // event itself, so this avoids raising it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
/**
 * Raises "activity_resume" after the current message queue drains, but only if the activity it was
 * built for is still the current one.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	   @Override
		protected void onActivityResult(int requestCode, int resultCode,
			      android.content.Intent data) {
			// Passes results back to the runtime, which routes them to whichever wrapper started
			// the other activity.
			processBA.onActivityResult(requestCode, resultCode, data);
	    }
	/**
	 * Raises the "globals" sub, which creates this instance's view wrappers, so it must run before
	 * "activity_create".
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static anywheresoftware.b4a.objects.IntentWrapper _otherappsintent = null;
public static String _otherappsurl = "";
public static anywheresoftware.b4a.objects.IntentWrapper _prointent = null;
public static String _prourl = "";
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public static  int _currentindex = 0;
public static anywheresoftware.b4a.objects.Timer _startuptimer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.keywords.LayoutValues layoutValues = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _arrowleft = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _arrowright = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _close = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sayword = null;
public anywheresoftware.b4a.objects.collections.List _animalnames = null;
public static  int _screenwidth = 0;
public static  int _screenheight = 0;
public static  int _lastindex = 0;
public static  int _imageset = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _entrada = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * The intro view fills the screen, and label1 is centred: on a 480 px wide screen at scale 1 its
 * width is 460 and its left is 240 - 230 = 10.
 */
public static  String  _activity_create(boolean _firsttime) throws Exception{
// The names list and the first image set are filled on every creation, as _globals makes them anew.
_fillanimalnames();
// Overrides the 0 set by _globals, so image names start from set 1.
_imageset = (int) (1);
mostCurrent.layoutValues = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_screenwidth = mostCurrent.layoutValues.Width;
_screenheight = mostCurrent.layoutValues.Height;
_currentindex = (int) (0);
// The fields label1, entrada and label2 used below are bound to views by this layout load, so it
// must come before them.
mostCurrent._activity.LoadLayout("inicio",mostCurrent.activityBA);
mostCurrent._label1.setWidth((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._label1.setLeft((int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._activity.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._label1.getWidth()/(double)2)));
mostCurrent._label1.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._label1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._entrada.setTop((int) (0));
mostCurrent._entrada.setLeft((int) (0));
mostCurrent._entrada.setWidth(mostCurrent._activity.getWidth());
mostCurrent._entrada.setHeight(mostCurrent._activity.getHeight());
// The timer fires "Timer1" after 4000 ms, which reaches _timer1_tick and replaces the intro.
_startuptimer.Initialize(processBA,"Timer1",(long) (4000));
_startuptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setWidth((int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._label2.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._label2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_mediaplayer.Initialize();
_mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sonido ambiente.mp3");
_mediaplayer.Play();
mostCurrent._activity.AddMenuItem2("Remove Ads","Pro",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icopeq.png").getObject());
// The icon file is chosen by a random number from Rnd(1, 5), so one of several otherapps images is
// shown.
mostCurrent._activity.AddMenuItem2("Other Apps","OtherApps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"otherapps"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5)))+".png").getObject());
mostCurrent._activity.AddMenuItem2("Exit","Exit",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handlers for the ad view, which was initialized with event prefix "Ad"; they only log.
 */
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errormessage);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
public static String  _arrowleft_click() throws Exception{
// At index 0 or 1, the index jumps to _lastindex (27), which _showanimal treats as its wrap case:
// it shows index 0 and moves to the next image set.
if (_currentindex<=1) { 
_currentindex = _lastindex;
 }else {
_currentindex = (int) (_currentindex-1);
 };
_showanimal(_currentindex);
return "";
}
/**
 * There is no bound check here; reaching 27 lets _showanimal's wrap case reset the index and move
 * to the next image set.
 */
public static String  _arrowright_click() throws Exception{
_currentindex = (int) (_currentindex+1);
_showanimal(_currentindex);
return "";
}
/**
 * Adds 27 names at indices 0 to 26 in the same order as the switch in _showanimal; _updateimage
 * and _sayword_click look up file names by index, so the two lists must stay aligned.
 */
public static String  _fillanimalnames() throws Exception{
mostCurrent._animalnames.Initialize();
mostCurrent._animalnames.Add((Object)("COLLIE"));
mostCurrent._animalnames.Add((Object)("GERMAN SHORTHAIRED POINTER"));
mostCurrent._animalnames.Add((Object)("DACHSHUND"));
mostCurrent._animalnames.Add((Object)("AKITA"));
mostCurrent._animalnames.Add((Object)("BULLDOG"));
mostCurrent._animalnames.Add((Object)("GOLDEN RETRIEVER"));
mostCurrent._animalnames.Add((Object)("HAVANESE"));
mostCurrent._animalnames.Add((Object)("BOXER"));
mostCurrent._animalnames.Add((Object)("SHIHTZU"));
mostCurrent._animalnames.Add((Object)("YORKSHIRE TERRIER"));
mostCurrent._animalnames.Add((Object)("ROTTWEILER"));
mostCurrent._animalnames.Add((Object)("BEAGLE"));
mostCurrent._animalnames.Add((Object)("GERMAN SHEPHERD"));
mostCurrent._animalnames.Add((Object)("MALTESE"));
mostCurrent._animalnames.Add((Object)("POMERANIAN"));
mostCurrent._animalnames.Add((Object)("SIBERIAN HUSKIE"));
mostCurrent._animalnames.Add((Object)("ST. BERNARD"));
mostCurrent._animalnames.Add((Object)("MINIATURE SCHNAUZER"));
mostCurrent._animalnames.Add((Object)("SHETLAND SHEEPDOG"));
mostCurrent._animalnames.Add((Object)("LABRADOR RETRIEVER"));
mostCurrent._animalnames.Add((Object)("BLOODHOUND"));
mostCurrent._animalnames.Add((Object)("CHIHUAHUA"));
mostCurrent._animalnames.Add((Object)("COCKER SPANIEL"));
mostCurrent._animalnames.Add((Object)("DOBERMAN PINSCHER"));
mostCurrent._animalnames.Add((Object)("AIREDALE TERRIER"));
mostCurrent._animalnames.Add((Object)("BOSTON TERRIER"));
mostCurrent._animalnames.Add((Object)("GREAT DANE"));
return "";
}
/**
 * The label text is chosen by _currentindex, and _myindex is not read; _updateimage then loads the
 * image for the index as it stands after the switch.
 */
public static String  _showanimal(int _myindex) throws Exception{
switch (_currentindex) {
case 0: {
mostCurrent._label1.setText("COLLIE");
break; }
case 1: {
mostCurrent._label1.setText("GERMAN SHORTHAIRED POINTER");
break; }
case 2: {
mostCurrent._label1.setText("DACHSHUND");
break; }
case 3: {
mostCurrent._label1.setText("AKITA");
break; }
case 4: {
mostCurrent._label1.setText("BULLDOG");
break; }
case 5: {
mostCurrent._label1.setText("GOLDEN RETRIEVER");
break; }
case 6: {
mostCurrent._label1.setText("HAVANESE");
break; }
case 7: {
mostCurrent._label1.setText("BOXER");
break; }
case 8: {
mostCurrent._label1.setText("SHIHTZU");
break; }
case 9: {
mostCurrent._label1.setText("YORKSHIRE TERRIER");
break; }
case 10: {
mostCurrent._label1.setText("ROTTWEILER");
break; }
case 11: {
mostCurrent._label1.setText("BEAGLE");
break; }
case 12: {
mostCurrent._label1.setText("GERMAN SHEPHERD");
break; }
case 13: {
mostCurrent._label1.setText("MALTESE");
break; }
case 14: {
mostCurrent._label1.setText("POMERANIAN");
break; }
case 15: {
mostCurrent._label1.setText("SIBERIAN HUSKIE");
break; }
case 16: {
mostCurrent._label1.setText("ST. BERNARD");
break; }
case 17: {
mostCurrent._label1.setText("MINIATURE SCHNAUZER");
break; }
case 18: {
mostCurrent._label1.setText("SHETLAND SHEEPDOG");
break; }
case 19: {
mostCurrent._label1.setText("LABRADOR RETRIEVER");
break; }
case 20: {
mostCurrent._label1.setText("BLOODHOUND");
break; }
case 21: {
mostCurrent._label1.setText("CHIHUAHUA");
break; }
case 22: {
mostCurrent._label1.setText("COCKER SPANIEL");
break; }
case 23: {
mostCurrent._label1.setText("DOBERMAN PINSCHER");
break; }
case 24: {
mostCurrent._label1.setText("AIREDALE TERRIER");
break; }
case 25: {
mostCurrent._label1.setText("BOSTON TERRIER");
break; }
case 26: {
mostCurrent._label1.setText("GREAT DANE");
break; }
case 27: {
 // past the last breed: wrap around to the first one and switch to the next image set
mostCurrent._label1.setText("COLLIE");
_currentindex = (int) (0);
// Image sets cycle 1, 2, 3: from 3 the increment gives 4, which is reset to 1.
_imageset = (int) (_imageset+1);
if (_imageset==4) { 
_imageset = (int) (1);
 };
break; }
}
;
_updateimage();
_currentanimalname();
return "";
}
/**
 * Close ends the whole application, whereas the Exit menu item only finishes this activity.
 */
public static String  _close_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _exit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void initializeProcessGlobals() {
    
    // The flag is set before the call, so a failing _process_globals is not retried; its checked
    // exception is rethrown unchecked.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        obtevel.thedogsforchildrenfree.main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates fresh wrappers for each new activity instance; _lastindex is set to 27, one past the
 * last list index.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.layoutValues = new anywheresoftware.b4a.keywords.LayoutValues();
_screenwidth = 0;
_screenheight = 0;
_lastindex = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._arrowleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._arrowright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._close = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sayword = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._animalnames = new anywheresoftware.b4a.objects.collections.List();
_lastindex = (int) (27);
_imageset = 0;
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._entrada = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * The name is lowercased and joined with the set number, so index 16 in set 2 loads "st.
 * bernard2.jpg" from assets.
 */
public static String  _updateimage() throws Exception{
String _s = String.valueOf(mostCurrent._animalnames.Get(_currentindex));
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s.toLowerCase()+BA.NumberToString(_imageset)+".jpg").getObject());
return "";
}
public static String  _imageview1_click() throws Exception{
_currentindex = (int) (_currentindex+1);
_showanimal(_currentindex);
return "";
}
/**
 * Opens a store search through a VIEW intent; the URL is set on each click just before the intent
 * is initialized.
 */
public static String  _otherapps_click() throws Exception{
_otherappsurl = "market://search?q=pub:SamplePublisher";
_otherappsintent.Initialize("android.intent.action.VIEW",_otherappsurl);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_otherappsintent.getObject()));
return "";
}
public static String  _pro_click() throws Exception{
_prourl = "market://details?id=obtevel.thedogsforchildren";
_prointent.Initialize("android.intent.action.VIEW",_prourl);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_prointent.getObject()));
return "";
}
/**
 * Runs once per process; these objects outlive activity recreation, unlike those made in _globals.
 */
public static String  _process_globals() throws Exception{
_otherappsintent = new anywheresoftware.b4a.objects.IntentWrapper();
_otherappsurl = "";
_prointent = new anywheresoftware.b4a.objects.IntentWrapper();
_prourl = "";
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_currentindex = 0;
_startuptimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Loads the lowercased name plus ".ogg", for example "great dane.ogg", and reuses the player that
 * the ambient sound used.
 */
public static String  _sayword_click() throws Exception{
String _s = String.valueOf(mostCurrent._animalnames.Get(_currentindex)).toLowerCase();
_mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_s+".ogg");
_mediaplayer.Play();
return "";
}
public static String  _currentanimalname() throws Exception{
String.valueOf(mostCurrent._animalnames.Get(_currentindex));
return "";
}
/**
 * Disabled first so the tick runs once; it then loads the main layout over the intro and starts
 * the sound for index 0, which matches the first breed shown.
 */
public static String  _timer1_tick() throws Exception{
_startuptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.LoadLayout("Animals16",mostCurrent.activityBA);
_mediaplayer.Initialize();
_mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"collie.ogg");
_mediaplayer.Play();
mostCurrent._adview.Initialize(mostCurrent.activityBA,"Ad","YOUR_ADMOB_PUBLISHER_ID");
// The ad is added at 320 by 50 dip near the screen bottom, then moved so that its top follows the
// view's actual height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_screenheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._adview.getHeight()));
mostCurrent._adview.setLeft((int) (0));
mostCurrent._adview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview.LoadAd();
mostCurrent._imageview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setLeft((int) (0));
mostCurrent._imageview1.setTop((int) (0));
mostCurrent._imageview1.setWidth(_screenwidth);
mostCurrent._imageview1.setHeight(_screenheight);
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // equal gap between the ad and the three bottom buttons
int _space = 0;
// The width left after the ad and three buttons is split into four equal gaps; for example, with
// 800 px, an ad of 320 and buttons of 64, (800 - 320 - 192) / 4 = 72.
_space = (int) (anywheresoftware.b4a.keywords.Common.Floor((mostCurrent._activity.getWidth()-mostCurrent._adview.getWidth()-mostCurrent._arrowleft.getWidth()-mostCurrent._arrowright.getWidth()-mostCurrent._sayword.getWidth())/(double)4));
mostCurrent._close.setTop((int) (10));
mostCurrent._close.setLeft((int) (_screenwidth-mostCurrent._close.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._arrowleft.setTop((int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-mostCurrent._arrowleft.getHeight()));
// The buttons are placed left to right, each one gap after the previous one: 392, 528 and 664 in
// the example above.
mostCurrent._arrowleft.setLeft((int) (mostCurrent._adview.getWidth()+_space));
mostCurrent._sayword.setTop((int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-mostCurrent._sayword.getHeight()));
mostCurrent._sayword.setLeft((int) (mostCurrent._arrowleft.getLeft()+mostCurrent._arrowleft.getWidth()+_space));
mostCurrent._arrowright.setTop((int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-mostCurrent._arrowright.getHeight()));
mostCurrent._arrowright.setLeft((int) (mostCurrent._sayword.getLeft()+mostCurrent._sayword.getWidth()+_space));
return "";
}
}
