/*
 * Holds a single integer constant, ZERO_VALUE, set to zero.
 */
package sell.flow.draftupload;

public final class UploadConstants {
    public static final int ZERO_VALUE = 0;
}
