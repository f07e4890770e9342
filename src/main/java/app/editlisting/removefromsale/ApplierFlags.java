/*
 * Holds three integer constants, all set to zero.
 */
package app.editlisting.removefromsale;

public final class ApplierFlags {

    public static final int flagFail = 0;
    public static final int flagAction = 0;
    public static final int flagAnalytics = 0;
}
