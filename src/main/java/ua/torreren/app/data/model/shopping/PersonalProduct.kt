/*
 * A product the user enters by hand. Its equality and hash depend only on name, so clear() also
 * resets its identity, while showKeyboard is ignored.
 */
package ua.torreren.app.data.model.shopping

/**
 * Персональный продукт
 */
class PersonalProduct(var name: String = "", var showKeyboard: Boolean = true) : ShoppingListProduct {

    fun clear() {
        name = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PersonalProduct::class.java) return false

        other as PersonalProduct

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

}
