/*
 * Holds the caller's member collection by reference, so later changes show through.
 */
package unnamed;

import java.util.Collection;

/**
 * A group of members.
 */
public final class ItemGroup {
    public final Collection members;

    public ItemGroup(Collection members) {
        this.members = members;
    }
}
