/*
 * Tests DispatchTask one code at a time under Robolectric. Each test builds the target and
 * argument a code expects and runs them through the static run helper, which CaptureTest also
 * imports. It then checks what reached the shared seen list, or a future, latch, flag or registry.
 * A target of the wrong type shows up as a ClassCastException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final ArrayList seen = new ArrayList();

    /**
     * Builds a fresh task per call and calls run on the calling thread, so assertions can follow
     * straight away.
     */
    static void run(int code, Object target, Object argument) {
        new DispatchTask(code, target, argument).run();
    }

    @Test
    public void encoderListenerGetsTheFormatAndTheEvent() {
        MediaFormat format = new MediaFormat();
        EncoderEvent event = new EncoderEvent() {};
        EncoderListener listener = new EncoderListener() {
            public void onOutputConfig(Supplier outputConfig) {
                seen.add(outputConfig.get());
            }

            public void onEncoderEvent(EncoderEvent event) {
                seen.add(event);
            }
        };
        // Code 0 passes the format inside a Supplier, so the listener calls get to record it.
        run(0, listener, format);
        run(1, listener, event);
        assertEquals(Arrays.asList(format, event), seen);
    }

    @Test
    public void surfaceReachesTheCallbackAndTheRelaysSink() {
        Surface surface = new Surface(new SurfaceTexture(0));
        // Code 2 hands the surface to a callback. Code 28 hands it to the sink that the relay
        // holds, so the same surface is seen twice.
        run(2, (SurfaceCallback) seen::add, surface);
        run(28, new SurfaceRelay((SurfaceSink) seen::add), surface);
        assertEquals(Arrays.asList(surface, surface), seen);
    }

    @Test
    public void completesThenCancels() throws Exception {
        Completer completer = new Completer();
        CancellableFuture other = new CancellableFuture();
        // Code 3 completes the target's future with null and cancels the argument future.
        run(3, completer, other);
        assertNull(completer.future.get());
        assertTrue(other.isCancelled());
    }

    @Test
    public void releasesAndClosesTheWriter() {
        Releasable releasable = () -> seen.add("released");
        // Code 4 releases the target whether the argument is the target itself or null.
        run(4, releasable, releasable);
        run(4, releasable, null);
        AtomicBoolean active = new AtomicBoolean(true);
        ImageWriter writer = ImageWriter.newInstance(new Surface(new SurfaceTexture(0)), 2);
        run(99, releasable, new ObjectPair(writer, active));
        run(99, releasable, new ObjectPair(null, active));
        // Expects five releases over the four runs, with the active flag cleared.
        assertEquals(5, seen.size());
        assertFalse(active.get());
        // Reads the writer's private validity field by reflection to confirm that code 99 closed
        // the writer.
        assertFalse((Boolean) ReflectionHelpers.getField(writer, "mIsWriterValid"));
    }

    @Test
    public void imageReleasedReachesTheListener() {
        ImageWriter writer = ImageWriter.newInstance(new Surface(new SurfaceTexture(0)), 2);
        run(5, (ImageReleaseListener) seen::add, writer);
        assertEquals(Arrays.asList(writer), seen);
    }

    @Test
    public void groupCallbackMustBeAGroupCallback() {
        run(6, new ItemGroup(Arrays.asList("member")), new CallbackHolder(new GroupCallback() {}));
        // A holder whose callback is a String fails with ClassCastException, even though the group
        // is null.
        assertThrows(ClassCastException.class, () -> run(6, null, new CallbackHolder("no callback")));
    }

    @Test
    public void fetchesTheBoxedValue() throws Exception {
        ObservableValue observable = new ObservableValue();
        observable.setValue(new ValueBox("value"));
        Completer completer = new Completer();
        // Code 7 reads the ValueBox from the pair's second element and completes the future with
        // the unboxed value.
        run(7, new ObjectPair(null, observable), completer);
        assertEquals("value", completer.future.get());
    }

    @Test
    public void fetchFailsWithoutAValue() {
        Completer completer = new Completer();
        // With no value set, getValue returns null. The future then fails with
        // IllegalStateException, which get wraps in ExecutionException.
        run(7, new ObjectPair(null, new ObservableValue()), completer);
        ExecutionException failure = assertThrows(ExecutionException.class, completer.future::get);
        assertTrue(failure.getCause() instanceof IllegalStateException);
    }

    @Test
    public void deliversToObservers() {
        ValueObserver observer = seen::add;
        // Code 8 takes the observer from the entry's key and passes it the boxed content.
        run(8, new AbstractMap.SimpleEntry(observer, null), new ValueBox("entry"));
        ObservableValue observable = new ObservableValue();
        ObjectPair pair = new ObjectPair(null, observable);
        // With no value set yet, this run delivers nothing. After setValue, the second run
        // delivers the unboxed current.
        run(9, pair, observer);
        observable.setValue(new ValueBox("current"));
        run(9, pair, observer);
        assertEquals(Arrays.asList("entry", "current"), seen);
    }

    @Test
    public void mediatorFollowsSourcesAddedBeforeAndAfterItIsObserved() {
        MediatorValue mediator = new MediatorValue();
        ObservableValue early = new ObservableValue();
        ObservableValue late = new ObservableValue();
        // early is added before the mediator has an observer, so it is bound when observeForever
        // raises activeCount to 1.
        run(10, mediator, early);
        mediator.observeForever(seen::add);
        // late is added after the mediator became active, so code 10 must observe it at once for
        // late to reach seen.
        run(10, mediator, late);
        early.setValue("early");
        late.setValue("late");
        assertEquals(Arrays.asList("early", "late"), seen);
        // sources.size counts both bindings, one per distinct source.
        assertEquals(2, mediator.sources.size);
    }

    @Test
    public void mediatorRejectsANullOrRepeatedSource() {
        MediatorValue mediator = new MediatorValue();
        ObservableValue source = new ObservableValue();
        // A null source throws NullPointerException, and repeating a source throws
        // IllegalArgumentException, so each source is held once.
        assertThrows(NullPointerException.class, () -> run(10, mediator, null));
        run(10, mediator, source);
        assertThrows(IllegalArgumentException.class, () -> run(10, mediator, source));
    }

    @Test
    public void deliveryAndUpdateReachTheirHandlers() {
        Delivery delivery = new Delivery() {};
        UpdateEvent event = new UpdateEvent() {};
        // Code 11 takes the delivery as target and its DeliveryTarget as argument. Code 12 has the
        // handler as target.
        run(11, delivery, (DeliveryTarget) seen::add);
        run(12, (UpdateHandler) seen::add, event);
        assertEquals(Arrays.asList(delivery, event), seen);
    }

    @Test
    public void forwardsToTheExecutor() {
        Runnable task = () -> seen.add("ran");
        // Runnable::run as the executor runs the task inline, so ran is seen before run returns.
        run(18, (Executor) Runnable::run, task);
        assertEquals(Arrays.asList("ran"), seen);
    }

    @Test
    public void sessionNoticeReachesTheConsumer() {
        SessionBinding binding = new SessionBinding(null, null);
        // Code 19 passes the binding itself to the notifier's consumer.
        run(19, new SessionNotifier(seen::add), binding);
        assertEquals(Arrays.asList(binding), seen);
    }

    @Test
    public void typefaceReachesTheCallback() {
        run(20, (TypefaceCallback) seen::add, Typeface.DEFAULT);
        assertEquals(Arrays.asList(Typeface.DEFAULT), seen);
    }

    @Test
    public void envelopeOfTheSourceReachesTheConsumer() {
        ResultSource source = new ResultSource() {};
        // Code 21 takes the consumer from the AtomicReference and wraps the source in a
        // ResultEnvelope.
        run(21, source, new AtomicReference((ResultConsumer) envelope -> seen.add(envelope.source)));
        assertEquals(Arrays.asList(source), seen);
    }

    @Test
    public void blockingTaskCountsDownEvenWhenItThrows() {
        // Count 2 means each run counts down once, including the run whose task throws; that
        // exception still reaches the caller.
        CountDownLatch latch = new CountDownLatch(2);
        run(25, (BlockingTask) () -> seen.add("ran"), latch);
        assertThrows(IllegalStateException.class, () -> run(25, (BlockingTask) () -> {
            throw new IllegalStateException();
        }, latch));
        assertEquals(0, latch.getCount());
        assertEquals(1, seen.size());
    }

    @Test
    public void onlyTheCurrentStateMatches() {
        StateController controller = new StateController() {
            public void onStateMatched() {
                seen.add(currentState);
            }
        };
        controller.currentState = new StateToken() {};
        // A different token instance does not match, since tokens compare by reference. Only the
        // next run reaches onStateMatched.
        run(26, controller, new StateToken() {});
        run(26, controller, controller.currentState);
        assertEquals(Arrays.asList(controller.currentState), seen);
    }

    @Test
    public void removedItemLeavesTheRegistry() {
        RegistryImpl registry = new RegistryImpl();
        RegisteredItem item = new RegisteredItem() {};
        registry.store.items.add(item);
        registry.registered.add(item);
        // Code 27 removes the item from both the store's list and the registered set.
        run(27, item, registry);
        assertTrue(registry.store.items.isEmpty());
        assertTrue(registry.registered.isEmpty());
    }
}
