package ua.torreren.app.data.local.db.entity

data class Shop(
    val id: String,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val city: String,
    val cityId: Int,
    val region: String,
    val postcode: String,
    val phone: String,
    val link: String,
    val workdays: List<String>?,
    val photo: String
) : java.io.Serializable {
    // Marks the shop chosen in the picker lists; not stored and not part of equality.
    @Transient
    var isSelected: Boolean = false
}
