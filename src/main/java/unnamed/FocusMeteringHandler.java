package unnamed;

/**
 * Holds whether the AE mode is wanted on external flash.
 */
public final class FocusMeteringHandler {
    public final boolean externalFlashAeMode;

    /**
     * With true, ExternalFlashAeModeListener accepts results with AE mode 5 and rejects mode 1.
     */
    public FocusMeteringHandler(boolean externalFlashAeMode) {
        this.externalFlashAeMode = externalFlashAeMode;
    }
}
