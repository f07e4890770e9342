/*
 * RRWebEvent subclass that adds nothing and forwards all four constructor arguments unchanged.
 */
package norlavo.render;

public final class PluginEvent extends RRWebEvent {
    public PluginEvent(int i, long j, Object obj, long j2) {
        super(i, j, obj, j2);
    }
}
