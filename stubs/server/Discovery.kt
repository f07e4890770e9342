/* The server stand-in's operations of the discovery part (see StandInServer.kt for how to add one). */
package server

val discoveryOperations = Operations {
}
