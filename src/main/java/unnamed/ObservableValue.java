package unnamed;

import java.util.ArrayList;

/**
 * Value that tells each of its observers of every new value.
 */
public class ObservableValue {
    public int activeCount;
    private Object value;
    private final ArrayList observers = new ArrayList();

    /**
     * Returns null until a value is set.
     */
    public Object getValue() {
        return this.value;
    }

    /**
     * Stores before notifying, so an observer reading getValue sees the new value; observers run
     * in the order added, and one that throws stops the rest.
     */
    public void setValue(Object value) {
        this.value = value;
        for (Object observer : this.observers) {
            ((ValueObserver) observer).onValue(value);
        }
    }

    public void observeForever(ValueObserver observer) {
        // An observer added twice gets each value twice; activeCount counts additions.
        this.observers.add(observer);
        this.activeCount++;
    }
}
