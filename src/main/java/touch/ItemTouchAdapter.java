package touch;

/**
 * What ProductTouchCallback tells the list adapter while rows are dragged.
 */
public interface ItemTouchAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onSortFinished();
}
