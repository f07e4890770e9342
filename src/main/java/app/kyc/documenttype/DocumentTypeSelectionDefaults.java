/*
 * Constants holder with one int constant equal to zero.
 */
package app.kyc.documenttype;

public final class DocumentTypeSelectionDefaults {
    public static final int DEFAULT_VALUE = 0;
}
