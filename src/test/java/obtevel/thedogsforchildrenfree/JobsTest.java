/*
 * Each test starts main through a fresh Host and checks one thing a user sees or does: the splash
 * and its sound, the options menu, the dog viewer that replaces the splash after 4000 ms, stepping
 * through breeds, the spoken name, the menu links, exit and close, the ad events and the life
 * cycle. The static helpers turn views, drawables and the B4A log into plain values for the
 * assertions. viewer() is the common start for tests that need the viewer already showing.
 */
package obtevel.thedogsforchildrenfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** One test a job of the app, on a 470 x 320 landscape screen at one pixel a dip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
    /**
     * Formats a view's laid-out bounds in pixels: left 10, top 240, width 450 and height 40 give
     * "10,240 450x40".
     */
    static String place(View view) {
        return view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight();
    }

    /**
     * True only when the bitmap has the same size, config and pixels as the decoded asset; a
     * drawable that is not a BitmapDrawable throws ClassCastException instead of returning false.
     */
    static boolean shows(Drawable drawable, String asset) throws Exception {
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            return ((BitmapDrawable) drawable).getBitmap().sameAs(BitmapFactory.decodeStream(in));
        }
    }

    /**
     * Every message logged under the B4A tag so far in this test, in order; Common.Log writes
     * there, and the tests also find the activity's Pause and Resume lines there.
     */
    static List<String> logs() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            messages.add(item.msg);
        return messages;
    }

    /**
     * Waits out the 4000 ms splash, so the returned host already shows the viewer;
     * viewerAfterTheSplash shows that at 3900 ms the picture view is still unbound.
     */
    static Host viewer() throws Exception {
        Host host = new Host();
        host.idle(4000);
        return host;
    }

    static String breed(Host host) {
        return host.activity._label1.getObject().getText().toString();
    }

    /**
     * The asset name is the assertion message, so a failure tells which picture was expected.
     */
    static void assertShows(Host host, String breed, String picture) throws Exception {
        assertEquals(breed, breed(host));
        assertTrue(picture, shows(host.activity._imageview1.getObject().getDrawable(), picture));
    }

    @Test
    public void splashScreen() throws Exception {
        Host host = new Host();
        Window window = host.activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("0,0 470x320", place(host.activity._entrada.getObject()));
        assertEquals("10,240 450x40", place(host.activity._label1.getObject()));
        assertEquals("10,290 450x20", place(host.activity._label2.getObject()));
        // host.sound names the asset whose offset the media player was last given, so this is the
        // sound loaded at start.
        assertEquals("sonido ambiente.mp3", host.sound);
    }

    @Test
    public void optionsMenu() throws Exception {
        Host host = new Host();
        host.activity.openOptionsMenu();
        Menu menu = org.robolectric.Shadows.shadowOf(host.activity).getOptionsMenu();
        assertEquals(3, menu.size());
        assertEquals("Remove Ads", menu.getItem(0).getTitle());
        assertTrue(shows(menu.getItem(0).getIcon(), "icopeq.png"));
        assertEquals("Other Apps", menu.getItem(1).getTitle());
        // The Other Apps icon may be any one of the four otherapps pictures, and the check accepts
        // whichever one it is.
        boolean otherAppsIcon = false;
        for (int n = 1; n <= 4; n++)
            otherAppsIcon |= shows(menu.getItem(1).getIcon(), "otherapps" + n + ".png");
        assertTrue(otherAppsIcon);
        assertEquals("Exit", menu.getItem(2).getTitle());
        assertTrue(shows(menu.getItem(2).getIcon(), "exit.png"));
    }

    @Test
    public void viewerAfterTheSplash() throws Exception {
        Host host = new Host();
        host.idle(3900);
        // Until the splash tick, LoadLayout has not bound the viewer's views, so the image view
        // wrapper still holds null.
        assertEquals(null, host.activity._imageview1.getObject());
        host.idle(100);
        main activity = host.activity;
        assertEquals("collie.ogg", host.sound);
        assertEquals("0,270 320x50", place((View) activity._adview.getObject()));
        assertEquals("0,0 470x320", place(activity._imageview1.getObject()));
        assertEquals("420,10 40x40", place(activity._close.getObject()));
        assertEquals("327,270 40x40", place(activity._arrowleft.getObject()));
        assertEquals("374,270 40x40", place(activity._sayword.getObject()));
        assertEquals("421,270 40x40", place(activity._arrowright.getObject()));
        assertEquals("COLLIE", breed(host));
    }

    @Test
    public void nextDog() throws Exception {
        Host host = viewer();
        host.tap("arrowright");
        assertShows(host, "GERMAN SHORTHAIRED POINTER", "german shorthaired pointer1.jpg");
        // Tapping the picture steps forward like the right arrow: collie, then German shorthaired
        // pointer, then dachshund.
        host.tap("imageview1");
        assertEquals("DACHSHUND", breed(host));
        // After recreation the splash runs again and the order starts over from collie, so one
        // right tap shows the second breed again.
        host.recreate();
        host.idle(4000);
        host.tap("arrowright");
        assertShows(host, "GERMAN SHORTHAIRED POINTER", "german shorthaired pointer1.jpg");
    }

    @Test
    public void previousDog() throws Exception {
        Host host = viewer();
        host.tap("arrowright");
        host.tap("arrowright");
        host.tap("arrowright");
        // Three steps right and one left land on the third breed, dachshund, with the first
        // picture of its set.
        host.tap("arrowleft");
        assertShows(host, "DACHSHUND", "dachshund1.jpg");
    }

    @Test
    public void sayTheName() throws Exception {
        Host host = viewer();
        host.tap("arrowright");
        host.tap("sayword");
        // The spoken name is the breed in lower case plus ".ogg".
        assertEquals("german shorthaired pointer.ogg", host.sound);
    }

    static void assertPickOpens(String title, String uri) throws Exception {
        Host host = viewer();
        host.pick(title);
        // startedIntent hands back the intent main passed to startActivity; both menu links must
        // be view intents on the given URI.
        Intent intent = host.startedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void removeAds() throws Exception {
        assertPickOpens("Remove Ads", "market://details?id=obtevel.thedogsforchildren");
    }

    @Test
    public void otherApps() throws Exception {
        assertPickOpens("Other Apps", "market://search?q=pub:SamplePublisher");
    }

    @Test
    public void exit() throws Exception {
        Host host = viewer();
        host.pick("Exit");
        assertTrue(host.activity.isFinishing());
        // Exit only finishes the activity and leaves the process alive, unlike close below, which
        // ends the process through ExitApplication.
        assertFalse(host.killed());
    }

    @Test
    public void close() throws Exception {
        Host host = viewer();
        host.tap("close");
        assertTrue(host.killed());
    }

    @Test
    public void adBanner() throws Exception {
        Host host = viewer();
        // LoadAd raises the banner's ReceiveAd event at once, so its log line is already there
        // when the viewer shows.
        assertTrue(logs().contains("received"));
        // Raised by hand with the error text as its one parameter; raiseEvent would drop it if the
        // activity were paused, so this works only on a resumed viewer.
        main.processBA.raiseEvent(host.activity._adview.getObject(), "Ad_FailedToReceiveAd", "no fill");
        assertTrue(logs().contains("failed: no fill"));
    }

    @Test
    public void pauseResumeAndKeys() throws Exception {
        Host host = viewer();
        host.pause();
        assertTrue(logs().contains("** Activity (main) Pause, UserClosed = false **"));
        host.resume();
        // One Resume line comes from the first start and the second from resume().
        assertEquals(2, java.util.Collections.frequency(logs(), "** Activity (main) Resume **"));
        host.back();
        assertTrue(host.activity.isFinishing());
    }
}
