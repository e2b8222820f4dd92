package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Query of the dynamic ranges that a camera supports.
 */
public interface DynamicRangeQuery {
    /**
     * Raw Set: callers cast its elements themselves.
     */
    Set getCompatibleRanges(DynamicRangeValue dr);
    Set getSupportedRanges();
    DynamicRangeProfiles getProfiles();
}
