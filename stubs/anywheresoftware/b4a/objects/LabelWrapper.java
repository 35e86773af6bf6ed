// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** A label. */
public class LabelWrapper extends ViewWrapper<TextView> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
