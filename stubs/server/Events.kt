/* The server stand-in's operations of the events part (see StandInServer.kt for how to add one). */
package server

val eventsOperations = Operations {
}
