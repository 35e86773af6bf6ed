// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item as the activity's onCreateOptionsMenu reads it. */
public class B4AMenuItem {
    public final String title;
    public final Drawable drawable;
    public final String eventName;

    public B4AMenuItem(String title, Drawable drawable, String eventName) {
        this.title = title;
        this.drawable = drawable;
        this.eventName = eventName;
    }
}
