/*
 * Builds an init request: the base constructor puts cmd "init" into the data map, and this
 * constructor adds the device object under the "device" key.
 */
package ua.torreren.app.data.network.selvono.data.request;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.Device;
import ua.torreren.app.data.network.selvono.data.enums.Command;

public final class InitRequest extends SelvonoRequest {
    public InitRequest(Device device) {
        super(Command.INIT);
        Intrinsics.checkNotNullParameter(device, "device");
        getData$app_productionRelease().put("device", device);
    }
}
