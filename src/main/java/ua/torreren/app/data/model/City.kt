/*
 * City model compared and hashed by id alone, so two instances that differ in name, region or
 * isSelected are still equal.
 */
package ua.torreren.app.data.model

/**
 * Модель города. Равенство и хеш определяются только по id.
 */
class City(
    val id: Int,

    val name: String,

    val region: String,

    var isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any subclass fails this exact-class test.
        if (other?.javaClass != City::class.java) return false

        other as City

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
