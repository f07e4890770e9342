package social

/**
 * Which way a follow request goes: sent to the viewer, or sent by the viewer.
 */
enum class FollowRequestType {
    INCOMING,
    OUTGOING,
}
