/*
 * Runs one small action, picked by an integer code, on a stored target and argument, so that a
 * single Runnable class can carry many different callbacks through an executor. The constructor
 * only stores the three values. run() switches on the code, casts the target and argument to the
 * types that branch expects, and calls into them. Several capture branches post follow-up work to
 * the callbacks' executor as a new DispatchTask with code 23 or 24, so delivery takes two hops.
 * Any code outside 0 to 28 takes the default branch, which releases a resource and closes an image
 * writer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several small actions, selected by {@link #code},
 * on {@link #target} and {@link #argument}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value takes
     * the default branch.
     */
    public final int code;
    public final Object argument;
    /**
     * The object the chosen action works on. Its expected type depends on code, and a wrong type
     * fails with ClassCastException only when run() casts it.
     */
    public final Object target;

    /**
     * No checks are made here, so a wrong type or a null for a given code shows up only when run()
     * executes.
     */
    public DispatchTask(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.code) {
            case 0:
                EncoderListener encoderListener = (EncoderListener) this.target;
                final MediaFormat mediaFormat = (MediaFormat) this.argument;
                // The listener receives a coded wrapper built around the format, not the format
                // itself.
                encoderListener.onOutputConfig(new CodedLambda(9, mediaFormat));
                return;
            case 1:
                ((EncoderListener) this.target).onEncoderEvent((EncoderEvent) this.argument);
                return;
            case 2:
                ((SurfaceCallback) this.target).onSurfaceAvailable((Surface) this.argument);
                return;
            case 3:
                Completer completer = (Completer) this.target;
                CancellableFuture future = (CancellableFuture) this.argument;
                // The completer is completed with null first, and only then is the future
                // cancelled.
                completer.set(null);
                future.cancel(true);
                return;
            case 4:
                final Releasable releasable = (Releasable) this.target;
                final Releasable otherReleasable = (Releasable) this.argument;
                releasable.release();
                // The second releasable is optional: with a null argument, only the target is
                // released.
                if (otherReleasable != null) {
                    otherReleasable.release();
                }
                return;
            case 5:
                ((ImageReleaseListener) this.target).onImageReleased((ImageWriter) this.argument);
                return;
            case 6:
                final ItemGroup group = (ItemGroup) this.target;
                final CallbackHolder holder = (CallbackHolder) this.argument;
                HashSet members = new HashSet();
                if (group != null) {
                    members.addAll(group.members);
                }
                // Throws NullPointerException when the holder has no callback. A null group only
                // leaves the copied member set empty.
                Objects.requireNonNull((GroupCallback) holder.callback);
                return;
            case 7:
                final ObjectPair pair = (ObjectPair) this.target;
                Completer valueCompleter = (Completer) this.argument;
                ValueBox box = (ValueBox) ((ObservableValue) pair.second).getValue();
                // A null box means the observable has never been given a value, so the completer
                // fails instead of completing. A box that holds null still completes normally with
                // null.
                if (box == null) {
                    valueCompleter.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    valueCompleter.set(box.value);
                    return;
                }
            case 8:
                Map.Entry entry = (Map.Entry) this.target;
                ((ValueObserver) entry.getKey()).onValue(((ValueBox) this.argument).value);
                return;
            case 9:
                final ObjectPair observedPair = (ObjectPair) this.target;
                ValueObserver valueObserver = (ValueObserver) this.argument;
                ValueBox currentBox = (ValueBox) ((ObservableValue) observedPair.second).getValue();
                // Unlike code 7, an uninitialised observable is skipped without error: the
                // observer is called only when a box exists.
                if (currentBox != null) {
                    valueObserver.onValue(currentBox.value);
                }
                return;
            case 10:
                final MediatorValue mediator = (MediatorValue) this.target;
                final ObservableValue source = (ObservableValue) this.argument;
                // The observer is created anew on every run, so a source that is already in the
                // map always holds a different observer by identity and reaches the error report
                // below.
                CodedObserver observer = new CodedObserver(1, new CodedFunction(2, mediator));
                if (source == null) {
                    NullReporter.reportNull("source cannot be null");
                    return;
                }
                SourceBinding binding = new SourceBinding(source, observer);
                LinkedEntryMap sources = mediator.sources;
                // Looks the source up in the mediator's linked map. When it is absent, a new entry
                // is appended at the tail by hand, which keeps insertion order and raises size by
                // one.
                LinkedEntry existing = sources.getEntry(source);
                SourceBinding previous;
                if (existing != null) {
                    previous = (SourceBinding) existing.value;
                } else {
                    LinkedEntry added = new LinkedEntry(source, binding);
                    sources.size++;
                    LinkedEntry tail = sources.tail;
                    // An empty list has no tail, so the new entry becomes both head and tail.
                    if (tail == null) {
                        sources.head = added;
                        sources.tail = added;
                    } else {
                        tail.next = added;
                        added.previous = tail;
                        sources.tail = added;
                    }
                    previous = null;
                }
                if (previous != null && previous.observer != observer) {
                    Errors.reportIllegalArgument("This source was already added with the different observer");
                    return;
                } else if (previous != null || mediator.activeCount <= 0) {
                    return;
                } else {
                    source.observeForever(binding);
                    return;
                }
            case 11:
                final Delivery delivery = (Delivery) this.target;
                ((DeliveryTarget) this.argument).deliver(delivery);
                return;
            case 12:
                ((UpdateHandler) this.target).handle((UpdateEvent) this.argument);
                return;
            case 13:
                final PendingResult pendingResult = (PendingResult) this.target;
                final ResultCallback resultCallback = (ResultCallback) this.argument;
                try {
                    // get() waits for the pending result. Interruption or a failed computation
                    // goes to the same callback as an error instead of escaping run().
                    ResultDispatcher.deliverResult((CaptureOutput) pendingResult.get(), resultCallback);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    ResultDispatcher.deliverError(e, resultCallback);
                    return;
                }
            case 14:
                final CaptureListener imageListener = (CaptureListener) this.target;
                final ImageHandle imageHandle = (ImageHandle) this.argument;
                PendingCapture imageCapture = imageListener.pendingCapture;
                // Branches 14 to 17 all require the main thread and return early once the capture
                // has been aborted.
                ThreadChecks.checkMainThread();
                // Only this branch closes its argument when the capture is aborted. The output,
                // bitmap and image branches just return.
                if (imageCapture.aborted) {
                    try {
                        imageHandle.close();
                    } catch (Exception closeFailure) {
                        // close() may declare a checked exception; pass it on unchanged
                        throw rethrow(closeFailure);
                    }
                    return;
                }
                // The capture signal's future must already be done before a final result is
                // delivered; otherwise checkState fails with the message shown.
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", imageCapture.captureSignal.future.isDone());
                // Marks the capture as delivered, then hands the handle to the callbacks'
                // executor, so the user callback runs there and not on the main thread.
                imageCapture.markDelivered();
                CaptureCallbacks imageCallbacks = imageCapture.callbacks;
                imageCallbacks.executor.execute(new CodedRunnable(imageCallbacks, imageHandle, 3));
                return;
            case 15:
                final CaptureListener outputListener = (CaptureListener) this.target;
                final SavedOutput savedOutput = (SavedOutput) this.argument;
                PendingCapture outputCapture = outputListener.pendingCapture;
                ThreadChecks.checkMainThread();
                if (outputCapture.aborted) {
                    return;
                }
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", outputCapture.captureSignal.future.isDone());
                outputCapture.markDelivered();
                CaptureCallbacks outputCallbacks = outputCapture.callbacks;
                // Second hop: code 24 runs on the callbacks' executor and passes on the path of
                // the saved file.
                outputCallbacks.executor.execute(new DispatchTask(24, outputCallbacks, savedOutput));
                return;
            case 16:
                final CaptureListener bitmapListener = (CaptureListener) this.target;
                final Bitmap bitmap = (Bitmap) this.argument;
                PendingCapture bitmapCapture = bitmapListener.pendingCapture;
                ThreadChecks.checkMainThread();
                // Bitmaps skip the capture-signal check and the markDelivered call that branches
                // 14, 15 and 17 perform.
                if (bitmapCapture.aborted) {
                    return;
                }
                CaptureCallbacks bitmapCallbacks = bitmapCapture.callbacks;
                bitmapCallbacks.executor.execute(new CodedRunnable(bitmapCallbacks, bitmap, 4));
                return;
            case 17:
                final CaptureListener imageCaptureListener = (CaptureListener) this.target;
                final CapturedImage capturedImage = (CapturedImage) this.argument;
                PendingCapture pendingImageCapture = imageCaptureListener.pendingCapture;
                ThreadChecks.checkMainThread();
                if (pendingImageCapture.aborted) {
                    return;
                }
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", pendingImageCapture.captureSignal.future.isDone());
                pendingImageCapture.markDelivered();
                CaptureCallbacks imageCaptureCallbacks = pendingImageCapture.callbacks;
                // Second hop: code 23 passes the image to the output callback on the callbacks'
                // executor.
                imageCaptureCallbacks.executor.execute(new DispatchTask(23, imageCaptureCallbacks, capturedImage));
                return;
            case 18:
                ((Executor) this.target).execute((Runnable) this.argument);
                return;
            case 19:
                ((SessionNotifier) this.target).sessionConsumer.accept((SessionRecord) this.argument);
                return;
            case 20:
                ((TypefaceCallback) this.target).onTypefaceReady((Typeface) this.argument);
                return;
            case 21:
                ResultSource resultSource = (ResultSource) this.target;
                ((ResultConsumer) ((AtomicReference) this.argument).get()).accept(new ResultEnvelope(resultSource));
                return;
            case 22:
                ((RequestTracker) this.target).pendingCaptures.remove((PendingCapture) this.argument);
                return;
            case 23:
                CaptureCallbacks callbacksForImage = (CaptureCallbacks) this.target;
                CapturedImage imageToDeliver = (CapturedImage) this.argument;
                OutputCallback imageOutputCallback = callbacksForImage.outputCallback;
                // A missing output callback is reported as an illegal state rather than failing
                // with NullPointerException.
                if (imageOutputCallback != null) {
                    imageOutputCallback.onCaptured(imageToDeliver);
                    return;
                } else {
                    Errors.reportIllegalState("One and only one callback is allowed.");
                    return;
                }
            case 24:
                CaptureCallbacks callbacksForOutput = (CaptureCallbacks) this.target;
                SavedOutput outputToSave = (SavedOutput) this.argument;
                OutputCallback saveCallback = callbacksForOutput.outputCallback;
                // Both the callback and the output must be non-null. The output is only checked,
                // and the path comes from the callback's file.
                Objects.requireNonNull(saveCallback);
                Objects.requireNonNull(outputToSave);
                ResultDispatcher.deliverPath(((File) saveCallback.file).getAbsolutePath(), (ResultCallback) saveCallback.resultCallback);
                return;
            case 25:
                final BlockingTask blockingTask = (BlockingTask) this.target;
                final CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // countDown sits in finally, so threads waiting on the latch are released even if
                // the task throws. The exception still propagates out of run().
                try {
                    blockingTask.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 26:
                StateController controller = (StateController) this.target;
                final StateToken token = (StateToken) this.argument;
                // Compares by identity: a token that is no longer the controller's current state
                // is ignored, so stale posts do nothing.
                if (token != controller.currentState) {
                    return;
                }
                controller.onStateMatched();
                return;
            case 27:
                final RegisteredItem registeredItem = (RegisteredItem) this.target;
                Registry registry = (RegistryImpl) this.argument;
                // The item is removed from both the store's items and the registered collection.
                registry.store.items.remove(registeredItem);
                registry.registered.remove(registeredItem);
                return;
            case 28:
                SurfaceRelay relay = (SurfaceRelay) this.target;
                final Surface surface = (Surface) this.argument;
                ((SurfaceSink) relay.sink).setSurface(surface);
                return;
            default:
                final Releasable finalReleasable = (Releasable) this.target;
                final ObjectPair writerPair = (ObjectPair) this.argument;
                // Releases first, then clears the flag in the pair's second slot, then closes the
                // writer from the first slot. A null writer is skipped.
                finalReleasable.release();
                ((AtomicBoolean) writerPair.second).set(false);
                ImageWriter imageWriter = (ImageWriter) writerPair.first;
                if (imageWriter != null) {
                    imageWriter.close();
                }
                return;
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave run() unwrapped. The
     * RuntimeException return type exists only so that callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
