/*
 * Holds INITIAL_INDEX, a compile-time zero inlined wherever it is used.
 */
package collection.entity.viewmodel;

public final class EventFilterConstants {
    public static final int INITIAL_INDEX = 0;
}
