package oi

/** The KYC field groups that can be asked for, one at a time. */
enum class KycFields { BasicFields, IdentityDocument, AdditionalDocument }
