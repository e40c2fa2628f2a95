package app.event

/** The screens' "no shop chosen" signal. */
typealias Signal = events.EmptyState
