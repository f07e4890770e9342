/* The server stand-in's operations of the checkout part (see StandInServer.kt for how to add one). */
package server

val checkoutOperations = Operations {
}
