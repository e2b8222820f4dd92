package unnamed;

/**
 * An event that an encoder reports to its {@link EncoderListener}.
 */
public interface EncoderEvent {
}
