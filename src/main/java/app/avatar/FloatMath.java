package app.avatar;

public final class FloatMath {

    public static final int ZERO = 0;

    // Rounds away from zero, then negates the result.
    public static final int negateTruncated(float value) {
        // Example: 2.3 gives -3, -2.3 gives 3, 0.0 gives 0.
        return (int) (float) (value >= 0.0F ? Math.ceil(value) : Math.floor(value)) * -1;
    }
}
