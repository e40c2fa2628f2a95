/*
 * RecyclerView layout manager with the default linear layout that turns down every request to
 * scroll a child rectangle into view, so giving focus to a child leaves the scroll position
 * unchanged.
 */
package ua.torreren.app.ui.user_shopping;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class ChildFocusLinearLayoutManager extends LinearLayoutManager {
    public ChildFocusLinearLayoutManager(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Never scrolls the list to bring a focused child on screen.
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        return false;
    }

    /**
     * RecyclerView reaches the layout manager through both overloads, so this one also returns
     * false, and the parent treats the request as not scrolled.
     */
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView recyclerView, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        return false;
    }
}
