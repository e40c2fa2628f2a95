/*
 * Holds a Koin container and an empty HashMap of instances; the constructor rejects a null
 * container before storing it.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;

import java.util.HashMap;

public final class InstanceRegistry {
    private final Koin koin;
    private final HashMap instances;

    public InstanceRegistry(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.instances = new HashMap();
    }
}
