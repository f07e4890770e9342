/*
 * Checks by name whether a class can be loaded at runtime, returning false and logging a hint
 * through H_2.d instead of throwing when it cannot be found.
 */
package app.evleza.monthlycalendar;

import Ol.H_2;

public final class ClassChecker {
    public static final int MODE_A = 0;
    public static final int MODE_B = 0;
    public static final int MODE_C = 0;

    public static final boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            H_2.d("Could not find " + className + ". If expected, import the dependency into your app.");
            return false;
        }
    }
}
