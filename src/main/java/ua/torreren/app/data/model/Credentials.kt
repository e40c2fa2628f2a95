package ua.torreren.app.data.model

/**
 * Класс-обертка, представляющий собой запаковку номера телефона или номера карты
 */

sealed class Credentials {
    /**
     * Each variant wraps one login kind; callers must handle both cases.
     */
    data class CardNumber(
        val number: ua.torreren.app.data.model.Card
    ) : Credentials()
    data class PhoneNumber(
        val number: ua.torreren.app.data.model.Phone
    ) : Credentials()
}
