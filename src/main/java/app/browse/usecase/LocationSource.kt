/*
 * Holds the ServiceContainer that this package's location helpers read.
 */
package app.browse.usecase

import app.di5.ServiceContainer

class LocationSource internal constructor(internal val dependencies: ServiceContainer)
