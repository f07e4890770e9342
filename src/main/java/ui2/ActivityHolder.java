/*
 * Holds a single DismissController reference and nothing else.
 */
package ui2;

@Deprecated
public final class ActivityHolder {
    public final DismissController host;

    public ActivityHolder(DismissController host) {
        this.host = host;
    }
}
