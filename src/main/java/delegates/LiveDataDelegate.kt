package delegates

import androidx.lifecycle.LiveData
import kotlin.reflect.KProperty

/** `val x by liveData` hands out the LiveData itself. */
operator fun <T, L : LiveData<T>> L.getValue(thisRef: Any?, property: KProperty<*>): L = this
