package events

/** What a screen asks its host to show in a dialog. */
sealed class DialogEvent

/** No shop is chosen yet. */
object EmptyState : DialogEvent()

object PermissionDialogEvent : DialogEvent()
