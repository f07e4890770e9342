/*
 * Shared Regex constants for a literal dot, a colon and a slash, plus a dash string.
 */
package norlavo.render;

import kotlin.text.Regex;

public abstract class ReplayRegexes {
    /**
     * The dot is escaped because an unescaped dot matches any character.
     */
    public static final Regex dotPattern = new Regex("\\.");
    public static final Regex colonPattern = new Regex(":");
    public static final Regex slashPattern = new Regex("\\/");
    public static final String dash;

    static {
        dash = "-";
    }
}
