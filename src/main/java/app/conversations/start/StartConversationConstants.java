/*
 * Holds one int constant, NONE, with the value zero.
 */
package app.conversations.start;

public final class StartConversationConstants {

    public static final int NONE = 0;

}
