/*
 * Holds three integer constants, each zero, and a helper that always throws IllegalStateException
 * with the message "Invalid applier".
 */
package app.editlisting.removefromsale;

public final class ApplierErrors {

    public static final int stateFail = 0;
    public static final int stateAction = 0;
    public static final int stateAnalytics = 0;

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
