package unnamed;

/**
 * The callback that a {@link CallbackHolder} holds for an {@link ItemGroup}.
 */
public interface GroupCallback {
}
