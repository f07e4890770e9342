/*
 * Marks file models as Parcelable so they can travel in parcels.
 */
package stripe.file

import android.os.Parcelable

interface StripeFileModel : Parcelable
