package selvono.api;

import pc.e0_2;

import rc.o_2;
import rc.s_2;

import t9.d_2;

import ua.torreren.app.data.network.selvono.data.request.SelvonoUserSyncRequest;
import ua.torreren.app.data.network.selvono.data.response.SelvonoUserSyncResponse;

public interface UserSyncApi {
    /**
     * The names on the timestamp and signature parameters match the two placeholders in this path.
     */
    @o_2("/api/1/json/151/{timestamp}/{signature}")
    Object syncUser(@s_2("timestamp") long j10, @s_2("signature") String str, @rc.a_2 SelvonoUserSyncRequest selvonoUserSyncRequest, d_2<? super e0_2<SelvonoUserSyncResponse>> continuation);
}
