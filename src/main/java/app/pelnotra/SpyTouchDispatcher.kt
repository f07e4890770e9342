/*
 * Subtype of TouchDispatcher that adds no members of its own.
 */
package app.pelnotra

interface SpyTouchDispatcher : TouchDispatcher
