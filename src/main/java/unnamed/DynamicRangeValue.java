/*
 * Immutable value that pairs an encoding with a bit depth. Two values are equal when both fields
 * match, so instances work as map keys or set members. DEFAULT is encoding 1 at 8 bits.
 */
package unnamed;

/**
 * A dynamic range: an encoding and a bit depth.
 */
public final class DynamicRangeValue {
    public static final DynamicRangeValue DEFAULT = new DynamicRangeValue(1, 8);

    public final int encoding;
    public final int bitDepth;

    public DynamicRangeValue(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRangeValue && ((DynamicRangeValue) other).encoding == this.encoding
                && ((DynamicRangeValue) other).bitDepth == this.bitDepth;
    }

    @Override
    public int hashCode() {
        // Example: encoding 1 and depth 8 give 31*1+8 = 39. Equal values always share a hash,
        // since it uses only the fields that equals compares.
        return 31 * this.encoding + this.bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRangeValue{encoding=" + this.encoding + ", bitDepth=" + this.bitDepth + "}";
    }
}
