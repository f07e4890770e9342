/*
 * One shared Pair of null and Kotlin's empty list, built once when the class loads.
 */
package norlavo.render;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class EmptyNodeListHolder {
    public static final Pair emptyResult = new Pair(null, EmptyList.INSTANCE);
}
