package unnamed;

/**
 * Binds a source of a {@link MediatorValue} to the observer that passes its values on.
 */
public final class SourceBinding implements ValueObserver {
    public final ObservableValue source;
    public final ValueObserver observer;

    public SourceBinding(ObservableValue source, ValueObserver observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void onValue(Object value) {
        // Passes each value straight on with no comparison to the last, so repeated equal values
        // each reach the observer.
        this.observer.onValue(value);
    }
}
