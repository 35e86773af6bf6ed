/*
 * Checks the rules under the jobs: 27 breeds per picture set from collie to great dane, three sets
 * that wrap around, the splash timer's single visible effect, a tick dropped while paused, and how
 * the event hub treats a missing sub.
 */
package obtevel.thedogsforchildrenfree;

import static obtevel.thedogsforchildrenfree.JobsTest.assertShows;
import static obtevel.thedogsforchildrenfree.JobsTest.breed;
import static obtevel.thedogsforchildrenfree.JobsTest.logs;
import static obtevel.thedogsforchildrenfree.JobsTest.viewer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules that the jobs rest on: the breed order, the picture sets, the timer and the event hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
    @Test
    public void afterGreatDaneCollieComesInTheNextSetAndTheSetsCycle() throws Exception {
        Host host = viewer();
        // 26 steps from collie reach the last breed, so a set holds 27 breeds.
        for (int tap = 0; tap < 26; tap++)
            host.tap("arrowright");
        assertShows(host, "GREAT DANE", "great dane1.jpg");
        // One step past great dane opens the next set's collie, and after set 3 it wraps back to
        // set 1.
        for (int set : new int[] {2, 3, 1}) {
            host.tap("arrowright");
            assertShows(host, "COLLIE", "collie" + set + ".jpg");
            for (int tap = 0; tap < 26; tap++)
                host.tap("arrowright");
        }
    }

    @Test
    public void leftFromTheFirstTwoBreedsGoesToCollieOfTheNextSet() throws Exception {
        Host host = viewer();
        // Left from collie in set 1 goes to collie of set 2; the second breed, reached here in set
        // 2, also goes left to the next set's collie, in set 3.
        host.tap("arrowleft");
        assertShows(host, "COLLIE", "collie2.jpg");
        host.tap("arrowright");
        host.tap("arrowleft");
        assertShows(host, "COLLIE", "collie3.jpg");
    }

    @Test
    public void theSplashTimerTicksOnceAndStops() throws Exception {
        Host host = viewer();
        int views = host.activity.layout.getChildCount();
        // 20 more seconds add no views and log no second ad load, so no later tick loads the
        // viewer again.
        host.idle(20000);
        assertEquals(views, host.activity.layout.getChildCount());
        assertEquals(1, Collections.frequency(logs(), "received"));
    }

    @Test
    public void aTickWhilePausedIsDroppedUntilTheNextOne() throws Exception {
        Host host = new Host();
        host.pause();
        // The hub drops the tick that comes during the pause, but Timer.run posts itself again
        // before raising, so the tick 4000 ms after resume shows the viewer.
        host.idle(4000);
        host.resume();
        assertNull(host.activity._imageview1.getObject());
        host.idle(4000);
        assertEquals("COLLIE", breed(host));
    }

    @Test
    public void aMissingSubIsAnErrorOnlyWhenAsked() throws Exception {
        viewer();
        // allowDuringPause is true, so only the missing sub can make this return null; label1 has
        // no click sub.
        assertNull(main.processBA.raiseEvent2(null, true, "label1_click", false));
        try {
            main.processBA.raiseEvent2(null, true, "label1_click", true);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
