// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity, as its code sees it: its root layout, its menu and its end. */
public class ActivityWrapper extends AbsObjectWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /**
     * Inflates the layout resource of that name, in lower case, into the activity's layout. Each
     * new view is bound to the activity's field "_" + its id name, and a tap on it raises
     * "<id name>_click" when the activity has that sub.
     */
    @SuppressWarnings("unchecked")
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        Context context = ba.context;
        int id = context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", context.getPackageName());
        BALayout layout = getObject();
        int first = layout.getChildCount();
        LayoutInflater.from(context).inflate(id, layout, true);
        for (int i = first; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            String viewName = context.getResources().getResourceEntryName(view.getId());
            ((AbsObjectWrapper<View>) ba.activity.getClass().getField("_" + viewName).get(ba.activity)).setObject(view);
            if (ba.subExists(viewName + "_click"))
                view.setOnClickListener(v -> ba.raiseEvent(v, viewName + "_click"));
        }
    }

    public int getWidth() {
        return getObject().getWidth();
    }

    public int getHeight() {
        return getObject().getHeight();
    }

    public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
        BitmapDrawable icon = new BitmapDrawable(ba.context.getResources(), bitmap);
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
