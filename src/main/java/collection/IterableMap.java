/*
 * Keeps key-value entries in a doubly linked list in insertion order, with each key at most once,
 * and lets entries be removed while iterators are open. put adds a node only when find sees no
 * such key, and never replaces a value. Every iterator handed out is registered in a weak map, and
 * remove notifies each one before it unlinks the node. Ascending and descending iterators stop at
 * the end node they saw when created; AdditionTolerantIterator follows live links and also sees
 * later additions.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Doubly linked list of key-value entries kept in insertion order: new entries are
 * appended at the tail. Entries may be removed while the list is being iterated; every
 * live iterator is told about the removed node and moves past it.
 * <p>
 * {@link #iterator()} walks from the eldest entry to the newest and
 * {@link #descendingIterator()} the other way; neither returns entries added during
 * iteration. Use {@link #iteratorWithAdditions()} for that.
 */
public class IterableMap<KeyNode, ValueNode> implements Iterable<Map.Entry<KeyNode, ValueNode>> {

    /**
     * Eldest node. It is null exactly when tail is null, because addNode and remove always update
     * both ends together.
     */
    Node<KeyNode, ValueNode> head;

    private Node<KeyNode, ValueNode> tail;

    /**
     * Weak keys let an iterator drop out once it is garbage collected, so remove does not keep
     * notifying iterators nobody holds. Only the keys are read.
     */
    private final WeakHashMap<RemovalListener<KeyNode, ValueNode>, Boolean> iterators = new WeakHashMap<>();
    private int size = 0;

    public Iterator<Map.Entry<KeyNode, ValueNode>> descendingIterator() {
        // The cursor starts at the newest node and the end is the eldest node present now, so
        // entries appended later are never visited.
        DescendingIterator<KeyNode, ValueNode> descendingIterator = new DescendingIterator<>(tail, head);
        iterators.put(descendingIterator, false);
        return descendingIterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap<KeyNode, ValueNode> other = (IterableMap<KeyNode, ValueNode>) obj;
        if (size() != other.size()) {
            return false;
        }
        // Order matters here: two maps holding the same entries in a different insertion order are
        // not equal. Both iterators are registered like any other.
        Iterator<Map.Entry<KeyNode, ValueNode>> iterator1 = iterator();
        Iterator<Map.Entry<KeyNode, ValueNode>> iterator2 = other.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<KeyNode, ValueNode> next1 = iterator1.next();
            Map.Entry<KeyNode, ValueNode> next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    public Map.Entry<KeyNode, ValueNode> eldest() {
        return head;
    }

    @Override
    public int hashCode() {
        // A sum does not depend on order, so maps that are equal under equals, which also checks
        // order, still get the same hash.
        int h = 0;
        for (Map.Entry<KeyNode, ValueNode> e : this) {
            h += e.hashCode();
        }
        return h;
    }

    /**
     * Linear scan from the head. When no key matches, the loop runs off the tail and returns null.
     */
    protected Node<KeyNode, ValueNode> find(KeyNode k) {
        Node<KeyNode, ValueNode> node = head;
        while (node != null) {
            if (node.key.equals(k)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    @Override
    public Iterator<Map.Entry<KeyNode, ValueNode>> iterator() {
        AscendingIterator<KeyNode, ValueNode> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public AdditionTolerantIterator iteratorWithAdditions() {
        AdditionTolerantIterator iterator = new AdditionTolerantIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<KeyNode, ValueNode> newest() {
        return tail;
    }

    /**
     * Returns the new node so a subclass can index it. Iterators are not notified, because they
     * react only to removals.
     */
    Node<KeyNode, ValueNode> addNode(KeyNode k, ValueNode v) {
        Node<KeyNode, ValueNode> newNode = new Node<>(k, v);
        size++;
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return tail;
        }

        tail.next = newNode;
        newNode.previous = tail;
        tail = newNode;
        return tail;
    }

    /**
     * The first value stays. For a present key its current value is returned and nothing changes;
     * otherwise the entry is appended and null is returned.
     */
    public Object put(KeyNode k, ValueNode v) {
        Node<KeyNode, ValueNode> entry = find(k);
        if (entry != null) {
            return entry.value;
        }
        addNode(k, v);
        return null;
    }

    public int size() {
        return size;
    }

    public Object remove(KeyNode key) {
        Node<KeyNode, ValueNode> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Listeners run while toRemove.previous and toRemove.next still point at its neighbours,
        // and they use those links to step past it. Unlinking first would leave them stuck on a
        // detached node.
        if (!iterators.isEmpty()) {
            for (RemovalListener<KeyNode, ValueNode> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }

        // A node with no previous was the head and one with no next was the tail. Removing the
        // only node sets both ends to null.
        Node<KeyNode, ValueNode> previous = toRemove.previous;
        Node<KeyNode, ValueNode> next = toRemove.next;
        if (previous != null) {
            previous.next = next;
        } else {
            head = next;
        }

        if (next != null) {
            next.previous = previous;
        } else {
            tail = previous;
        }
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<KeyNode, ValueNode>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Key and value are final and setValue throws, so a value changes only through remove followed
     * by put.
     */
    static class Node<KeyNode, ValueNode> implements Map.Entry<KeyNode, ValueNode> {
        final KeyNode key;

        final ValueNode value;

        Node<KeyNode, ValueNode> next;

        Node<KeyNode, ValueNode> previous;


        Node(KeyNode key, ValueNode value) {
            this.key = key;
            this.value = value;
        }
        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (!(obj instanceof Node)) {
                return false;
            } else {
                Node<KeyNode, ValueNode> entry = (Node<KeyNode, ValueNode>) obj;
                return (key.equals(entry.key)) && (value.equals(entry.value));
            }

        }

        @Override
        public KeyNode getKey() {
            return key;
        }

        @Override
        public ValueNode getValue() {
            return value;
        }


        @Override
        public int hashCode() {
            // Key hash XOR value hash, the formula the Map.Entry contract specifies.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public ValueNode setValue(Object newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

    }

    /**
     * remove calls this on every registered iterator with the node about to be unlinked.
     */
    public static abstract class RemovalListener<KeyNode, ValueNode> {
        abstract void onNodeRemoved(Node<KeyNode, ValueNode> node);
    }

    /**
     * An {@link Iterator} that also returns entries added after it was created. Instances of
     * this class are created by calling {@link #iteratorWithAdditions()}.
     */
    public class AdditionTolerantIterator extends RemovalListener<KeyNode, ValueNode>
            implements Iterator<Map.Entry<KeyNode, ValueNode>> {
        /**
         * Last node returned. beforeStart is true before the first next, and again after the
         * returned node was the head and got removed.
         */
        private Node<KeyNode, ValueNode> cursor;
        private boolean beforeStart = true;

        AdditionTolerantIterator() {
        }

        @Override
        void onNodeRemoved(Node<KeyNode, ValueNode> node) {
            if (node == cursor) {
                cursor = cursor.previous;
                beforeStart = cursor == null;
            }
        }

        @Override
        public Map.Entry<KeyNode, ValueNode> next() {
            if (beforeStart) {
                beforeStart = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }

        @Override
        public boolean hasNext() {
            // Reads the live next link, so nodes appended after creation are still returned.
            if (beforeStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }
    }

    /**
     * Shared logic for the snapshot iterators. cursor is the node next() returns and end is the
     * last node to return, both in iteration order; forward and backward set the direction.
     */
    private static abstract class AbstractEntryIterator<KeyNode, ValueNode>
            extends RemovalListener<KeyNode, ValueNode> implements Iterator<Map.Entry<KeyNode, ValueNode>> {
        Node<KeyNode, ValueNode> end;
        Node<KeyNode, ValueNode> cursor;

        AbstractEntryIterator(Node<KeyNode, ValueNode> initialCursor, Node<KeyNode, ValueNode> end) {
            this.end = end;
            this.cursor = initialCursor;
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        /**
         * Once cursor equals end, the following cursor is null, so end is the last node returned.
         */
        @Override
        public Map.Entry<KeyNode, ValueNode> next() {
            Map.Entry<KeyNode, ValueNode> result = cursor;
            cursor = nextNode();
            return result;
        }

        @Override
        public void onNodeRemoved(Node<KeyNode, ValueNode> node) {
            if (end == node && node == cursor) {
                end = null;
                cursor = null;
            }
            // end moves one step against the iteration direction before the cursor check, so
            // nextNode compares against the new end. Example, ascending over A, B, C with cursor
            // B: removing C makes end B, so next() returns B and then stops.
            if (end == node) {
                end = backward(end);
            }
            // Skips to the node after the removed cursor, using links remove has not cleared yet.
            if (cursor == node) {
                cursor = nextNode();
            }
        }

        private Node<KeyNode, ValueNode> nextNode() {
            if (cursor == end || end == null) {
                return null;
            }
            return forward(cursor);
        }

        abstract Node<KeyNode, ValueNode> backward(Node<KeyNode, ValueNode> node);
        abstract Node<KeyNode, ValueNode> forward(Node<KeyNode, ValueNode> node);
    }

    static class AscendingIterator<KeyNode, ValueNode> extends AbstractEntryIterator<KeyNode, ValueNode> {
        AscendingIterator(Node<KeyNode, ValueNode> start, Node<KeyNode, ValueNode> end) {
            super(start, end);
        }

        @Override
        Node<KeyNode, ValueNode> forward(Node<KeyNode, ValueNode> node) {
            return node.next;
        }

        @Override
        Node<KeyNode, ValueNode> backward(Node<KeyNode, ValueNode> node) {
            return node.previous;
        }

    }

    /**
     * Walks from newest to eldest, so forward and backward are swapped compared with
     * AscendingIterator.
     */
    private static class DescendingIterator<KeyNode, ValueNode>
            extends AbstractEntryIterator<KeyNode, ValueNode> {
        DescendingIterator(Node<KeyNode, ValueNode> start, Node<KeyNode, ValueNode> end) {
            super(start, end);
        }

        @Override
        Node<KeyNode, ValueNode> forward(Node<KeyNode, ValueNode> node) {
            return node.previous;
        }

        @Override
        Node<KeyNode, ValueNode> backward(Node<KeyNode, ValueNode> node) {
            return node.next;
        }

    }
}
