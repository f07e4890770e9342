/*
 * Mutable status shared by a web view's listeners and its JavaScript interface. value starts as
 * null and active starts as false.
 */
package norlavo.render;

public final class ReplayStatus {
    public String value;
    public boolean active = false;
}
