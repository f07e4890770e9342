package app.kyc2

/** Which side of an identity document a picture shows. */
enum class DocumentSide { Front, Back }
