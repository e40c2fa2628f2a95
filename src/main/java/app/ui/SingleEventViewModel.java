/*
 * LiveData that delivers each new value to at most one observer. setValue and postValue raise a
 * shared pending flag. Each observer is wrapped so it forwards a value only if it clears that flag
 * first, so repeat deliveries, such as on re-subscription or to a second observer, are dropped.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleEventViewModel<T> extends MutableLiveData<T> {
    /**
     * Set by every setValue or postValue call and cleared by the first observer that consumes the value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private final AtomicBoolean getPending() {
        return this.pending;
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Forwards a value only once per pending update.
        final class PendingObserver extends Lambda implements Function1 {
            PendingObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {

                this.handle(value);
                return Unit.INSTANCE;
            }

            public final void handle(Object data) {
                // Atomic test-and-clear, so across observers and threads only the first to see a
                // pending value forwards it.
                if (getPending().compareAndSet(true, false)) {
                    observer.onChanged((T) data);
                }
            }
        }
        final Function1 pendingObserver = new PendingObserver();

        super.observe(owner, new FunctionObserver(pendingObserver));
    }

    @Override
    public void setValue(Object value) {
        this.pending.set(true);
        super.setValue((T) value);
    }

    @Override
    public void postValue(Object value) {
        this.pending.set(true);
        super.postValue((T) value);
    }

    public final void clearValue() {
        // Calls the parent's setValue, so pending is left as it is and null reaches an observer
        // only while an earlier value is unconsumed; postClearValue goes through this class's
        // postValue and marks null as a new event.
        super.setValue(null);
    }

    public final void postClearValue() {
        this.postValue(null);
    }
}
