/*
 * Pairs a local File with its StripeFilePurpose value.
 */
package stripe.file

import java.io.File

data class StripeFileParams(
    val file: File,
    val purpose: StripeFilePurpose
)
