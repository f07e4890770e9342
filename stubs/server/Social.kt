/* The server stand-in's operations of the social part (see StandInServer.kt for how to add one). */
package server

val socialOperations = Operations {
}
