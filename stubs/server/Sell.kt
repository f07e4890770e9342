/* The server stand-in's operations of the sell part (see StandInServer.kt for how to add one). */
package server

val sellOperations = Operations {
}
