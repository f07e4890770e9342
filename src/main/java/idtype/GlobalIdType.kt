package idtype

/**
 * The server's node types that a global id names; [value] is the type part of the id.
 */
enum class GlobalIdType(val value: String) {
    Artist("Artist"),
    City("City"),
    Conversation("Conversation"),
    EltaRio("EltaRio"),
    Event("Event"),
    EventType("EventType"),
    Listing("Listing"),
    OrganizerBrand("OrganizerBrand"),
    SocialUsername("SocialUsername"),
    TeltaRia("TeltaRia"),
    Venue("Venue"),
}
