package card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The signed-in user's card number, for the screens that show the card. */
class CardViewModel {
    private val cardNumber = MutableLiveData<String>()

    fun getCardNumber(): LiveData<String> = cardNumber

    fun updateCardNumber(number: String) = cardNumber.postValue(number)

    fun setCardNumber(number: String) = updateCardNumber(number)
}
