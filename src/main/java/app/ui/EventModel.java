package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EventModel {
    private Object state;
    private final Object extra;

    public EventModel(Object state, Object extra) {

        // extra must be non-null while state may be null; hashCode relies on this.
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.state = state;
        this.extra = extra;
    }

    public final Object getExtra() {
        return this.extra;
    }

    public final Object getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventModel)) {
            return false;
        }
        EventModel model = (EventModel) other;
        // Both fields must match, and two null states count as equal.
        if (!Intrinsics.areEqual(state, model.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(extra, model.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object state = this.state;
        // A null state contributes 0, so the hash is then just extra.hashCode().
        return (state == null ? 0 : state.hashCode()) * 31 + extra.hashCode();
    }

    @Override
    public String toString() {
        Object state = this.state;
        Object extra = this.extra;
        return "EventModel(state=" + state + ", extra=" + extra + ")";
    }
}
