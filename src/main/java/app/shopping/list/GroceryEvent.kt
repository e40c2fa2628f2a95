package app.shopping.list

/** What the grocery list asks its screen to do. */
sealed class GroceryEvent

class HideKeyboardEvent : GroceryEvent()

class ItemAddedEvent : GroceryEvent()
