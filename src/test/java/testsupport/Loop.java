package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until work on other threads (scans, HTTP) has reached it. */
public final class Loop {

    /** Idles the main looper, without moving its clock, until done answers true. */
    public static void until(BooleanSupplier done) {
        run(done, Duration.ZERO);
    }

    /** As until, moving the main looper's clock on by step each round, so delayed posts run too. */
    public static void until(BooleanSupplier done, Duration step) {
        run(done, step);
    }

    private static void run(BooleanSupplier done, Duration step) {
        // A 20 second wall-clock limit, separate from the looper clock that step moves.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // With Duration.ZERO only tasks already due run. A larger step also releases delayed
            // posts.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                // A short real sleep lets background threads make progress between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
