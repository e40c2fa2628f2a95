package selvono.api;

import java.util.HashMap;

import pc.e0_2;

import rc.f_2;
import rc.o_2;
import rc.t_2;

import t9.d_2;

import ua.torreren.app.data.network.selvono.data.response.SelvonoResponse;

public interface StreamApi {
    /**
     * Both methods address the same /stream path with a ts value; only this one also sends the
     * map.
     */
    @o_2("/stream")
    Object postStream(@t_2("ts") long j10, @rc.a_2 HashMap<String, Object> hashMap, d_2<? super e0_2<SelvonoResponse>> continuation);

    @f_2("/stream")
    Object getStream(@t_2("ts") long j10, d_2<? super e0_2<SelvonoResponse>> continuation);
}
