package unnamed;

/**
 * The value that a capture's {@link PendingResult} gives.
 */
public interface CaptureOutput {
}
