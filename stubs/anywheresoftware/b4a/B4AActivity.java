// Replacement of the B4A runtime for this app, written from main.java's calls.
package anywheresoftware.b4a;

/** An activity that takes the menu items its code adds. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
