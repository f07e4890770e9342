/*
 * Holds its own nc.j_2 instance, created once per holder.
 */
package norlavo.render;

public final class EventChannelHolder {
    public final nc.j_2 serializer = new nc.j_2();
}
