// Stand-in for ML Kit Translate's TranslateRemoteModel (com.google.mlkit:translate, not served):
// a downloadable translation model, as eltario.usecases.EventTypeAlertsMapper keeps the ones whose
// download check came back true. Nothing reads a member of it.
package com.google.mlkit.nl.translate

class TranslateRemoteModel
