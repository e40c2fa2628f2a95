/*
 * Immutable generic pair: both values are fixed at construction and the getters return them, null
 * included.
 */
package ua.torreren.app.data.model;

public final class KeyValue<T1, T2> {
    private final T1 key;
    private final T2 value;

    public KeyValue(T1 t1, T2 t2) {
        this.key = t1;
        this.value = t2;
    }

    public final T1 getKey() {
        return this.key;
    }

    public final T2 getValue() {
        return this.value;
    }
}
