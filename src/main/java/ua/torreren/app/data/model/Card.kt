package ua.torreren.app.data.model

import ua.torreren.app.data.network.selvono.data.enums.Action

/**
 * Модель данных карты со штрихкодом
 * @see Credentials
 */
data class Card(
    val action: Action = Action.SUBMIT,

    var barcode: String = ""
)
