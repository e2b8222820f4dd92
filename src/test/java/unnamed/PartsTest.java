/*
 * Robolectric tests for several small helpers: a dynamic-range query that offers only the default
 * range, a filter step whose failed check is handled by mode, a no-op capture-session callback, a
 * Runnable run as a Callable, and a window-insets helper. JUnit makes a new instance for each
 * test, so the shared reports list starts empty every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * Collects the mode-2 failure reports and the runnable's output.
     */
    private final ArrayList reports = new ArrayList();
    /**
     * Casts to Integer, so this condition only fits integer values.
     */
    private final ValueCondition positive = value -> (Integer) value > 0;

    @Test
    public void onlyTheDefaultRangeIsSupported() {
        DynamicRangeQuery query = (DynamicRangeQuery) DynamicRangeSupport.INSTANCE.value;
        assertEquals(Collections.singleton(DynamicRangeValue.DEFAULT), query.getSupportedRanges());
        // An 8-bit request gets back the same set as the supported ranges.
        assertEquals(query.getSupportedRanges(), query.getCompatibleRanges(new DynamicRangeValue(1, 8)));
        assertNull(query.getProfiles());
        // A 10-bit request is refused, and the message names the bit depth.
        IllegalArgumentException rejected = assertThrows(IllegalArgumentException.class,
                () -> query.getCompatibleRanges(new DynamicRangeValue(2, 10)));
        assertTrue(rejected.getMessage().contains("bitDepth=10"));
    }

    @Test
    public void passingChecksComputeTheValue() {
        // 5 passes the positive check, so mode 1 returns the value itself.
        assertEquals(5, new FilterStep(5, 1, null).check("positive", positive).compute());
    }

    @Test
    public void failedCheckThrowsReportsOrKeepsQuietByMode() {
        assertThrows(IllegalStateException.class, () -> new FilterStep(-5, 1, null).check("positive", positive).compute());
        assertNull(new FilterStep(-5, 2, reports::add).check("positive", positive).check("any", value -> true).compute());
        // Mode 3 returns null, and with no reporter nothing is recorded.
        assertNull(new FilterStep(-5, 3, null).check("positive", positive).compute());
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).toString().contains("positive"));
    }

    @Test
    public void filterRejectsANullValueAndModeZero() {
        assertThrows(NullPointerException.class, () -> new FilterStep(null, 1, null));
        assertThrows(NullPointerException.class, () -> new FilterStep(5, 0, null));
    }

    @Test
    public void quietSessionCallbackNeedsASession() {
        CameraCaptureSession.StateCallback callback = new NoOpSessionStateCallback();
        // Shadow.newInstanceOf builds a session without running its constructor. The callback must
        // accept it without throwing.
        callback.onConfigured(Shadow.newInstanceOf(CameraCaptureSessionImpl.class));
        assertThrows(NullPointerException.class, () -> callback.onConfigureFailed(null));
    }

    @Test
    public void runnableRunsAsACallable() {
        assertNull(new RunnableCallable(() -> reports.add("ran")).call());
        assertEquals(Arrays.asList("ran"), reports);
        // An exception from the runnable reaches the caller with its own type.
        assertThrows(IllegalStateException.class, () -> new RunnableCallable(() -> {
            throw new IllegalStateException();
        }).call());
    }

    @Test
    public void windowStopsAndStartsFittingSystemWindows() {
        // setup() drives the activity through its start so that it has a window.
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        WindowInsetsHelper.setDecorFits(window, false);
        assertFalse(window.decorFitsSystemWindows());
        WindowInsetsHelper.setDecorFits(window, true);
        assertTrue(window.decorFitsSystemWindows());
    }
}
