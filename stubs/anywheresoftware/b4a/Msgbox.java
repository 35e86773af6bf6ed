// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a;

/** Message boxes. This app opens none, so there is never one to dismiss. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyDialogs) {
    }
}
