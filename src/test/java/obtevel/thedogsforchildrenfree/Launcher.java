/*
 * Runs the app from a fresh Host, waits out the 4000 ms splash and then replays the actions listed
 * in the taps system property. After each step, show() prints the visible labels, the last sound,
 * any started intent, whether main is finishing or the process was killed, and the new B4A log
 * lines. At the end the window's decor view is drawn into a bitmap and written out as a PNG.
 */
package obtevel.thedogsforchildrenfree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a device does and performs the actions of -Dtaps, separated by commas: a view's
 * id name (a tap), "menu:<title>", "back", "pause", "resume" or "wait:<ms>". After each it prints
 * what a user sees and hears, and at the end it saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * How many B4A log lines earlier show() calls have printed; each call prints only the lines
     * after that index.
     */
    private Host host;
    private int logsShown;

    @Test
    public void start() throws Exception {
        host = new Host();
        show("start");
        host.idle(4000);
        show("wait:4000");
        String taps = System.getProperty("taps", "");
        // An empty property must give no actions: split would return one empty string, which would
        // be tapped as an id name.
        for (String action : taps.isEmpty() ? new String[0] : taps.split(",")) {
            action = action.trim();
            // Both prefixes are five characters long, so substring(5) leaves the title or the
            // milliseconds; an action that matches no word or prefix is taken as a view's id name.
            if (action.startsWith("menu:"))
                host.pick(action.substring(5));
            else if (action.startsWith("wait:"))
                host.idle(Long.parseLong(action.substring(5)));
            else if (action.equals("back"))
                host.back();
            else if (action.equals("pause"))
                host.pause();
            else if (action.equals("resume"))
                host.resume();
            else
                host.tap(action);
            show(action);
        }
        View screen = host.activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }

    /** Prints the labels shown (those above the topmost full-screen picture), the sound and the rest. */
    private void show(String action) {
        ArrayList<String> labels = new ArrayList<String>();
        // Walks from the last child, which is drawn on top, downwards; adding each label at index
        // 0 keeps the printed list in child order.
        for (int i = host.activity.layout.getChildCount() - 1; i >= 0; i--) {
            View view = host.activity.layout.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE)
                continue;
            // A visible non-text view as large as the whole layout hides everything below it, so
            // the walk stops there.
            if (view instanceof TextView)
                labels.add(0, ((TextView) view).getText().toString());
            else if (view.getWidth() == host.activity.layout.getWidth() && view.getHeight() == host.activity.layout.getHeight())
                break;
        }
        StringBuilder line = new StringBuilder(action + " -> labels " + labels + ", sound " + host.sound);
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // reported once, after the action that started it.
        Intent intent = host.startedIntent();
        if (intent != null)
            line.append(", started " + intent.getAction() + " " + intent.getData());
        if (host.activity.isFinishing())
            line.append(", activity finished");
        if (host.killed())
            line.append(", process killed");
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
        for (ShadowLog.LogItem log : logs.subList(logsShown, logs.size()))
            line.append("\n    log: " + log.msg);
        logsShown = logs.size();
        System.out.println(line);
    }
}
