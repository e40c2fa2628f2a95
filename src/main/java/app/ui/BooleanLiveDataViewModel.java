/*
 * Exposes a boolean flag as LiveData. setFlag must run on the main thread; postFlag may run on any
 * thread and delivers the value later.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BooleanLiveDataViewModel extends ViewModel {
    private final MutableLiveData liveData = new MutableLiveData();

    public final LiveData getLiveData() {
        return this.liveData;
    }

    public final void setFlag(boolean flag) {
        liveData.setValue(flag);
    }

    public final void postFlag(boolean flag) {
        liveData.postValue(flag);
    }
}
