/*
 * Small string-building helpers, plus an action that casts its argument to Entity.
 */
package util2;

import listeners.Listeners;
import models.Entity;

public final class StringBuilders implements Listeners.Action {
    /**
     * Order is spec, then inArg, then outArg; spec "a", inArg 1 and outArg "b" give "a1b".
     */
    public static String concat(Object inArg, String spec, String outArg) {
        return (new StringBuilder(spec)).append(inArg)
                .append(outArg)
                .toString();
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder concatToBuilder(String recipe, String objects) {
        return (new StringBuilder()).append(recipe).append(objects);
    }

    @Override
    public void invoke(Object obj) {
        Entity it = (Entity) obj;
        return;
    }
}
