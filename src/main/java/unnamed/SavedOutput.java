package unnamed;

/**
 * The result of a capture saved to its output file.
 */
public interface SavedOutput {
}
