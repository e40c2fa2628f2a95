package events

/** A barcode was read: the scanner gives its feedback (the beep). */
object ScanFeedbackEvent : DialogEvent()
