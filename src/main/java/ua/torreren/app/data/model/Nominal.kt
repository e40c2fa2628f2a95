package ua.torreren.app.data.model

/**
 * Модель номинала: количество, номинал и идентификатор.
 */
data class Nominal(
    val amount: Int,

    val nominal: Long,

    val id: Long
)
