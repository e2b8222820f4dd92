/*
 * Drives the library from a plain main method. A mediator relays a source's values to a printing
 * observer, and a boxed value is fetched into a future. A completed pending capture output is
 * handed to a result callback. Last, a check chain built from a FilterStep is computed on a value.
 */
import unnamed.*;

/**
 * Uses the library as a caller would, for a few jobs that need no Android device.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        MediatorValue mediator = new MediatorValue();
        ObservableValue source = new ObservableValue();
        mediator.observeForever(value -> System.out.println("mediator sees " + value));
        // The mediator already has its observer when this source is added. Both later values are
        // expected to reach the printing observer through it.
        new DispatchTask(10, mediator, source).run();
        source.setValue("first");
        source.setValue("second");

        ObservableValue observable = new ObservableValue();
        observable.setValue(new ValueBox(42));
        Completer completer = new Completer();
        new DispatchTask(7, new ObjectPair(null, observable), completer).run();
        // get waits for the completer's future. Code 7 takes the ValueBox from the pair's second
        // element, so this prints 42.
        System.out.println("fetched " + completer.future.get());

        CancellableFuture pending = new CancellableFuture();
        pending.complete(new CaptureOutput() {
            public String toString() {
                return "a capture output";
            }
        });
        new DispatchTask(13, pending, new ResultCallback() {
            public void onResult(Object result) {
                System.out.println("delivered " + result);
            }

            public void onError(Throwable error) {
                System.out.println("failed " + error);
            }
        }).run();

        Object computed = new FilterStep(-1, 2, message -> System.out.println("reported " + message))
                .check("positive", value -> (Integer) value > 0).compute();
        System.out.println("computed " + computed);
    }
}
