package unnamed;

/**
 * ObservableValue that takes on the values of its {@link #sources}, once it has an observer.
 */
public final class MediatorValue extends ObservableValue {
    public final LinkedEntryMap sources = new LinkedEntryMap();

    @Override
    public void observeForever(ValueObserver observer) {
        super.observeForever(observer);
        // The first observer makes the mediator active: each source added so far is observed now.
        if (this.activeCount == 1) {
            for (LinkedEntry entry = this.sources.head; entry != null; entry = entry.next) {
                ((ObservableValue) entry.key).observeForever((SourceBinding) entry.value);
            }
        }
    }
}
