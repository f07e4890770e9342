package app.analytics.events

/** Event holder type that ArtistSinkHolder stands for. */
interface KeyChecker
