/*
 * Base for every request: the constructor creates the map and stores the command's lowercase name
 * under "cmd", and subclasses then add their own entries through the accessor.
 */
package ua.torreren.app.data.network.selvono.data.request;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ua.torreren.app.data.network.selvono.data.enums.Command;

public abstract class SelvonoRequest {
    private final HashMap<String, Object> data;

    public SelvonoRequest(Command cmd) {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        data = new HashMap<>();
        getData$app_productionRelease().put("cmd", cmd.toString());
    }

    public final HashMap<String, Object> getData$app_productionRelease() {
        return this.data;
    }

    /**
     * Returns the field itself rather than a copy, so later changes by the caller show up in the
     * request.
     */
    public final HashMap<String, Object> prepareData() {
        return this.data;
    }
}
