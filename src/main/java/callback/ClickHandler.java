package callback;

import android.view.View;

/**
 * The data-binding click callback: passes a click on to its listener together with the id of the
 * view it was made for. Listeners name their method in one of six ways; each implements one of
 * them and the others do nothing.
 */
public final class ClickHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
        mListener.handleClick(mSourceId, callbackArg_0);
        mListener.handleCallback(mSourceId, callbackArg_0);
        mListener.onCallbackClick(mSourceId, callbackArg_0);
        mListener.onClickCallback(mSourceId, callbackArg_0);
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        default void onClick(int sourceId, View callbackArg_0) {
        }

        default void handleClick(int sourceId, View callbackArg_0) {
        }

        default void handleCallback(int sourceId, View callbackArg_0) {
        }

        default void onCallbackClick(int sourceId, View callbackArg_0) {
        }

        default void onClickCallback(int sourceId, View callbackArg_0) {
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        }
    }
}
