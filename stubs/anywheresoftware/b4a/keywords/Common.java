// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/** The keywords that the app's code calls. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final FileKeywords File = new FileKeywords();
    private static final Random random = new Random();

    public static class FileKeywords {
        /** The folder name that stands for the app's assets. */
        public String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = metrics.widthPixels;
        values.Height = metrics.heightPixels;
        return values;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    /** A random number from min, included, to max, not included. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /** Decodes a picture of the assets folder, the only folder this app reads. */
    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Ends the whole process, as the app does on a device. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
