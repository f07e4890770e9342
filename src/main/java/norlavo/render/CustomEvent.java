/*
 * RRWebEvent subclass that adds nothing and passes its four constructor arguments straight to the
 * base.
 */
package norlavo.render;

public final class CustomEvent extends RRWebEvent {
    public CustomEvent(int i, long j, Object obj, long j2) {
        super(i, j, obj, j2);
    }
}
