/*
 * Tests how DispatchTask codes carry a capture's results to the caller's ResultCallback, under
 * Robolectric. Every result or error lands in results. The capture's executor only queues tasks
 * into queued, so a test can show that nothing is delivered until it drains the queue by hand. The
 * listener wraps the single PendingCapture, whose captureSignal and aborted flag decide what codes
 * 14 to 17 do. The last test builds real TotalCaptureResult objects with a shadowed AE mode to
 * drive the external flash check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.DispatchTaskTest.run;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.impl.PhysicalCaptureResultInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptureResult;

@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    private final ArrayList results = new ArrayList();
    private final ArrayList queued = new ArrayList();
    private final File file = new File("capture.jpg");
    private final ResultCallback callback = new ResultCallback() {
        public void onResult(Object result) {
            results.add(result);
        }

        public void onError(Throwable error) {
            results.add(error);
        }
    };
    /**
     * Using queued::add as the Executor means callbacks run only when a test runs them, which lets
     * the delivery order be checked.
     */
    private final PendingCapture capture = new PendingCapture(new CaptureCallbacks(queued::add, new OutputCallback(file, callback)));
    private final CaptureListener listener = new CaptureListener(capture);

    @Test
    public void pendingResultReachesTheCallback() {
        CaptureOutput output = new CaptureOutput() {};
        CancellableFuture done = new CancellableFuture();
        done.complete(output);
        // Code 13 reads the completed future and hands its output to onResult.
        run(13, done, callback);
        assertEquals(Arrays.asList(output), results);
    }

    @Test
    public void failedPendingResultReachesOnError() {
        CancellableFuture failed = new CancellableFuture();
        failed.completeExceptionally(new IllegalStateException());
        run(13, failed, callback);
        // Future.get wraps the failure, so onError sees an ExecutionException, not the
        // IllegalStateException itself.
        assertTrue(results.get(0) instanceof ExecutionException);
    }

    @Test
    public void captureResultsReachTheCallbackOnItsExecutor() {
        ImageHandle image = () -> {};
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        CapturedImage captured = new CapturedImage() {};
        // Completing captureSignal first is the precondition codes 14 to 17 need. Without it code
        // 14 throws, as a later test shows.
        capture.captureSignal.set(null);
        run(14, listener, image);
        run(15, listener, new SavedOutput() {});
        run(16, listener, bitmap);
        run(17, listener, captured);
        assertTrue(capture.delivered);
        // The capture is marked delivered at once, but nothing reaches the callback until the
        // queued tasks run.
        assertTrue(results.isEmpty());
        for (Object task : queued) {
            ((Runnable) task).run();
        }
        // The SavedOutput arrives as the absolute path of the OutputCallback's file, not as the
        // object itself.
        assertEquals(Arrays.asList(image, file.getAbsolutePath(), bitmap, captured), results);
        RequestTracker tracker = new RequestTracker();
        tracker.pendingCaptures.add(capture);
        // Code 22 removes the capture from the tracker's pending list.
        run(22, tracker, capture);
        assertTrue(tracker.pendingCaptures.isEmpty());
    }

    @Test
    public void resultBeforeTheImageIsCapturedFailsTheCheck() {
        assertThrows(IllegalStateException.class, () -> run(14, listener, (ImageHandle) () -> {}));
    }

    @Test
    public void abortedCaptureClosesTheImageAndDeliversNothing() {
        capture.aborted = true;
        // An aborted capture still closes the image, which here records closed, but it queues no
        // delivery.
        run(14, listener, (ImageHandle) () -> results.add("closed"));
        assertEquals(Arrays.asList("closed"), results);
        assertTrue(queued.isEmpty());
    }

    @Test
    public void capturedImageWithoutOutputCallbackFails() {
        // Null callbacks make code 23 fail with IllegalStateException rather than a
        // NullPointerException.
        assertThrows(IllegalStateException.class, () -> run(23, new CaptureCallbacks(null, null), new CapturedImage() {}));
    }

    @Test
    public void externalFlashCheckWaitsForTheWantedModeAndARecentRequest() {
        Completer completer = new Completer();
        // The wanted-mode flag is true and the threshold timestamp is 10.
        CaptureResultCheck check = new ExternalFlashAeModeListener(new FocusMeteringHandler(true), 10, completer);
        // AE mode 1 fails even with a timestamp of 10. Mode 5 fails at timestamp 9, which is older
        // than 10, and fails with no tag, which isSessionUpdated rejects. Only mode 5 at 10 passes
        // and completes the completer.
        assertFalse(check.onCaptureResult(result(1, new TimestampHolder(10))));
        assertFalse(check.onCaptureResult(result(5, new TimestampHolder(9))));
        assertFalse(check.onCaptureResult(result(5, null)));
        assertFalse(completer.future.isDone());
        assertTrue(check.onCaptureResult(result(5, new TimestampHolder(10))));
        assertTrue(completer.future.isDone());
    }

    private static TotalCaptureResult result(int aeMode, Object tag) {
        // Builds a request that carries the tag CaptureResults.isSessionUpdated reads back through
        // getRequest().getTag().
        CaptureRequest.Builder builder = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", Collections.emptySet());
        builder.setTag(tag);
        // The metadata is empty, so the AE mode is set through the Robolectric shadow of the
        // result.
        TotalCaptureResult result = new TotalCaptureResult("0", new CameraMetadataNative(), builder.build(), 0, 0L,
                Collections.emptyList(), 0, new PhysicalCaptureResultInfo[0]);
        ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.CONTROL_AE_MODE, aeMode);
        return result;
    }
}
