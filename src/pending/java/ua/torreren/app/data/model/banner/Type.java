package ua.torreren.app.data.model.banner;

import app.util.g_2;
import app.util.m_2;

import app.enums.a_2;
import app.enums.b_2;

public enum Type {
    WEB,
    INTERNAL_BANNER_DETAILS,
    CATALOG;

    private static final a_2 $ENTRIES = b_2.a(values());
    public static final Companion Companion = new Companion(null);

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        // Unrecognized types fall back to CATALOG.
        public final Type fromString(String type) {
            m_2.f(type, "type");
            return m_2.a(type, "int_page") ? Type.INTERNAL_BANNER_DETAILS : m_2.a(type, "ext_link") ? Type.WEB : Type.CATALOG;
        }

        private Companion() {
        }
    }
}
