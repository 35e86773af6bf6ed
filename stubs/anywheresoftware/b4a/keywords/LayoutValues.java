// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a.keywords;

/** The display's size in pixels. */
public class LayoutValues {
    public int Width;
    public int Height;
}
