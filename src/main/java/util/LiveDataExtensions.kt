package util

import androidx.lifecycle.MutableLiveData

inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}

/** Hands the same value to the observers again, after it was changed in place. */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
