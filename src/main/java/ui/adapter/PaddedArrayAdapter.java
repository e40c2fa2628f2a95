/*
 * Shows a list through ArrayAdapter's standard row creation, then zeroes the left padding of every
 * row view it returns.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class PaddedArrayAdapter extends ArrayAdapter {
    public PaddedArrayAdapter(Context context, int textViewResourceId, List items) {
        super(context, textViewResourceId, items);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The superclass may hand back a recycled convertView, so the padding is reset on every
        // call rather than once at inflation.
        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // Drop the left padding of each row, keep the others.
        view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }
}
