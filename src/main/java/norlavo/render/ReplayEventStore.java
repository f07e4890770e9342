/*
 * Keeps a logger for each instance next to one nc.j_2 that all instances share.
 */
package norlavo.render;

public final class ReplayEventStore {
    public static final nc.j_2 serializer = new nc.j_2();
    public final DelegatingLogger logger;

    public ReplayEventStore(DelegatingLogger delegatingLogger) {
        this.logger = delegatingLogger;
    }
}
