/* The server stand-in's operations of the shared part (see StandInServer.kt for how to add one). */
package server

val sharedOperations = Operations {
}
