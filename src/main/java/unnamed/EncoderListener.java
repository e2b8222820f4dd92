package unnamed;

import java.util.function.Supplier;

/**
 * Caller's listener for an encoder's output config and events.
 */
public interface EncoderListener {
    /**
     * Code 0 hands a supplier whose get returns the MediaFormat given to the task.
     */
    void onOutputConfig(Supplier outputConfig);
    void onEncoderEvent(EncoderEvent event);
}
