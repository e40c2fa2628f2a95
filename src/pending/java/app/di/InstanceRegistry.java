package app.di;

import app.util.m_2;

import java.util.HashMap;

/**
 * Both fields are final; each registry starts with its own empty map.
 */
public final class InstanceRegistry {
    private final yb.a_2 koin;
    private final HashMap instances;

    public InstanceRegistry(yb.a_2 _koin) {
        m_2.f(_koin, "_koin");
        this.koin = _koin;
        this.instances = new HashMap();
    }
}
