package card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The signed-in user's card number, shared by the screens that show the card. */
class CardViewModel : ViewModel() {
    val cardNumber = MutableLiveData<String>()

    fun updateCardNumber(number: String) {
        cardNumber.value = number
    }
}
