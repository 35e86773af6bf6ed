// Stand-in for the ad service, for this app: the ad service is not rebuilt. The banner is a plain
// placeholder that shows where the ad stands, and loading it always succeeds.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** An ad banner that raises "<eventName>_ReceiveAd" when it loads. */
public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName, String publisherId) {
        this.ba = ba;
        this.eventName = eventName;
        TextView banner = new TextView(ba.context);
        banner.setText("AD");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.rgb(255, 215, 0));
        setObject(banner);
    }

    public void LoadAd() {
        ba.raiseEvent(getObject(), eventName + "_ReceiveAd");
    }
}
