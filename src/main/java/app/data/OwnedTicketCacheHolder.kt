/*
 * Carries a single EventDao as a public property, with no behaviour.
 */
package app.data

class OwnedTicketCacheHolder(
    val dao: EventDao
)
