package app.sell.confirmation;

public final class Tags {
    /**
     * Zero, like the other default constants in this module.
     */
    public static final int DEFAULT_TAG = 0;
}
