package launch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for work on other threads (HTTP, database) while the main looper runs what they post. */
public final class Wait {
    private Wait() {
    }

    /** Up to 10 s: runs the main looper with its clock moved on 50 ms a step, so delayed posts run too. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Up to 100 steps of 50 ms: runs what is due on the main looper, leaving its clock where it is. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
