package obtevel.thedogsforchildrenfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.android.internal.view.menu.MenuBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

/** The host's part, as a device plays it: starts main in a fresh process and performs a user's actions. */
class Host {
    final ActivityController<main> controller;
    main activity;
    /** The asset that the sound loaded last came from. */
    String sound;

    Host() throws Exception {
        main.isFirst = true;
        main.afterFirstLayout = false;
        main.mostCurrent = null;
        main.previousOne = null;
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.setBoolean(null, false);
        // A sound is played from its asset's place in the app's package: that place names it.
        AssetManager assets = org.robolectric.RuntimeEnvironment.getApplication().getAssets();
        HashMap<Long, String> assetAt = new HashMap<Long, String>();
        for (String name : assets.list(""))
            if (name.endsWith(".ogg") || name.endsWith(".mp3"))
                try (AssetFileDescriptor fd = assets.openFd(name)) {
                    assetAt.put(fd.getStartOffset(), name);
                }
        DataSource.setFileDescriptorTransform((fd, offset) -> sound = assetAt.get(offset));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(0);
    }

    void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Taps the view of that id name that was loaded last. */
    void tap(String idName) {
        View view = null;
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (int i = 0; i < activity.layout.getChildCount(); i++)
            if (activity.layout.getChildAt(i).getId() == id)
                view = activity.layout.getChildAt(i);
        view.performClick();
        idle(0);
    }

    /** Opens the options menu and picks the item of that title. */
    void pick(String title) {
        activity.openOptionsMenu();
        MenuBuilder menu = (MenuBuilder) shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title))
                menu.performItemAction(item, 0);
        }
        idle(0);
    }

    /** Destroys main and creates it anew in the same process, as a configuration change does. */
    void recreate() {
        controller.recreate();
        activity = controller.get();
        idle(0);
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    void pause() {
        controller.pause().stop();
        idle(0);
    }

    void resume() {
        controller.restart().start().resume();
        idle(0);
    }

    Intent startedIntent() {
        return shadowOf(activity).getNextStartedActivity();
    }

    boolean killed() {
        return ShadowProcess.wasKilled(android.os.Process.myPid());
    }
}
