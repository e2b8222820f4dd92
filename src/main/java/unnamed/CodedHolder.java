package unnamed;

/**
 * Pairs a code with the value that it stands for.
 */
public final class CodedHolder {
    public final int code;
    public final Object value;

    /**
     * Nothing ties code to value; the pair is kept exactly as given.
     */
    public CodedHolder(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
