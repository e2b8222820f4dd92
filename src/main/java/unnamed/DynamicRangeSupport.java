/*
 * Reports the default dynamic range as the only supported one and rejects queries about any other
 * range. Both query methods return the same shared one-element set, and no camera profiles are
 * exposed.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

/**
 * An implementation of {@link DynamicRangeQuery} that supports only
 * {@link DynamicRangeValue#DEFAULT}.
 */
public final class DynamicRangeSupport implements DynamicRangeQuery {

    /**
     * The class holds no instance state, so a single shared object is wrapped in a coded holder.
     */
    public static final CodedHolder INSTANCE = new CodedHolder(
            24, new DynamicRangeSupport());

    public static final Set supportedRanges =
            Collections.singleton(DynamicRangeValue.DEFAULT);

    @Override
    public Set getCompatibleRanges(DynamicRangeValue dr) {
        // Any range other than the default fails the argument check, so the one-element set comes
        // back only for the default.
        Checks.checkArgument("DynamicRange is not supported: " + dr,
                DynamicRangeValue.DEFAULT.equals(dr));
        return supportedRanges;
    }

    @Override
    public Set getSupportedRanges() {
        return supportedRanges;
    }

    @Override
    public DynamicRangeProfiles getProfiles() {
        return null;
    }
}
