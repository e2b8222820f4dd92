package unnamed;

/**
 * Runs the caller's {@link #onStateMatched()} when a token of its current state arrives.
 */
public abstract class StateController {
    /**
     * Compared by reference: an equal but distinct token does not trigger onStateMatched.
     */
    public StateToken currentState;

    public abstract void onStateMatched();
}
