/*
 * Holds one mutable LinkedHashMap that MapCleanupListener prunes by boxed view id.
 */
package norlavo.render;

import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final LinkedHashMap listeners = new LinkedHashMap();
}
