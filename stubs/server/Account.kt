/* The server stand-in's operations of the account part (see StandInServer.kt for how to add one). */
package server

val accountOperations = Operations {
}
