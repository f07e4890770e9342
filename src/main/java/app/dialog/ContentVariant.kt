/*
 * A closed set of two singleton variants carrying no data.
 */
package app.dialog

sealed class ContentVariant {
    object PrimaryVariant : ContentVariant()
    object SecondaryVariant : ContentVariant()
}
