/* The server stand-in's operations of the tickets part (see StandInServer.kt for how to add one). */
package server

val ticketsOperations = Operations {
}
