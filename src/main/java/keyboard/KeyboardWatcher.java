/*
 * Detects the soft keyboard opening and closing by measuring how much of the root view lies below
 * the window's visible frame on every global layout. Registered listeners get onOpened or onClosed
 * only when the computed state changes, starting from CLOSED. startListening and stopListening
 * attach and detach one stored layout listener, so events arrive only between those calls.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import androidx.collection.ArraySet;

public final class KeyboardWatcher implements KeyboardDetector {
    private final Activity activity;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * ArraySet keeps each listener once, so adding the same listener again has no effect.
     */
    private final ArraySet listeners;
    private final ViewGroup rootView;
    private KeyboardState state;

    public KeyboardWatcher(Activity activity, ViewGroup rootView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.activity = activity;
        this.rootView = rootView;
        this.listeners = new ArraySet();
        this.state = KeyboardState.CLOSED;
        // Created once and kept so that stopListening removes the same object that startListening
        // added.
        this.layoutListener = () -> onGlobalLayout(KeyboardWatcher.this);
    }

    // The keyboard counts as open when it hides more than 15% of the root view
    private static final void onGlobalLayout(final KeyboardWatcher this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Rect r = new Rect();
        this$0.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = this$0.rootView.getHeight();
        // Example: a root height of 2000 with a visible bottom of 1200 gives 800, above the 300
        // threshold, so OPENED; a bottom of 1950 gives 50, so CLOSED.
        int keypadHeight = screenHeight - r.bottom;
        KeyboardState newState = ((double) keypadHeight) > ((double) screenHeight) * 0.15d ? KeyboardState.OPENED : KeyboardState.CLOSED;
        // Listeners hear only about transitions; layouts that keep the same state notify no one.
        if (newState != this$0.state) {
            switch (newState) {
                case OPENED:
                    Iterator it = this$0.listeners.iterator();
                    while (it.hasNext()) {
                        ((KeyboardListener) it.next()).onOpened();
                    }
                    break;
                case CLOSED:
                    Iterator it2 = this$0.listeners.iterator();
                    while (it2.hasNext()) {
                        ((KeyboardListener) it2.next()).onClosed();
                    }
                    break;
            }
        }
        this$0.state = newState;
    }

    @Override
    public void addKeyboardListener(KeyboardListener keyboardListener) {
        Intrinsics.checkNotNullParameter(keyboardListener, "keyboardListener");
        this.listeners.add(keyboardListener);
    }

    @Override
    public void removeKeyboardListener(KeyboardListener keyboardListener) {
        Intrinsics.checkNotNullParameter(keyboardListener, "keyboardListener");
        this.listeners.remove(keyboardListener);
    }

    @Override
    public void startListening() {
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public void stopListening() {
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}
