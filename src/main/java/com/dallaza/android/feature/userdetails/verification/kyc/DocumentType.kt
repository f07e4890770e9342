/*
 * Identity and address document kinds; @Keep preserves their names through code shrinking.
 */
package com.dallaza.android.feature.userdetails.verification.kyc

import androidx.annotation.Keep

@Keep
enum class DocumentType { Passport, IdCard, DriversLicense, ResidencePermit, ProofOfAddress }
