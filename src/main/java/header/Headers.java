package header;

import kotlin.jvm.internal.Intrinsics;

public abstract class Headers {
    public static final Header ofName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Header(name);
    }

    /**
     * Both factories wrap name unchanged; ofNameAscii performs no ASCII check.
     */
    public static final Header ofNameAscii(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Header(name);
    }
}
