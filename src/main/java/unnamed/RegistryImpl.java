package unnamed;

/**
 * The {@link Registry} in use.
 */
public final class RegistryImpl extends Registry {
}
