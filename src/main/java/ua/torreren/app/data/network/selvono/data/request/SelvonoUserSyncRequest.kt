/*
 * Builds the Gson request body for a user sync: a list holding one op that creates a "task" object
 * for a cardholder.
 */
package ua.torreren.app.data.network.selvono.data.request

import com.google.gson.annotations.SerializedName

data class SelvonoUserSyncRequest(
    @SerializedName("ops")
    val ops: List<OpsRequest>
) {
    companion object {
        private const val CONV_ID = 3994

        /**
         * Serializes as
         * {"ops":[{"data":{"cardholder_id":id},"type":"create","obj":"task","conv_id":CONV_ID}]},
         * with only the id varying between calls.
         */
        fun create(id: Long): SelvonoUserSyncRequest {
            return SelvonoUserSyncRequest(
                ops = listOf(
                    OpsRequest(
                        data = Content(cardholderId = id)
                    )
                )
            )
        }
    }

    data class OpsRequest(
        @SerializedName("data")
        val data: Content,
        @SerializedName("type")
        val type: String = "create",
        @SerializedName("obj")
        val obj: String = "task",
        @SerializedName("conv_id")
        val convId: Int = CONV_ID
    )

    data class Content(
        @SerializedName("cardholder_id")
        val cardholderId: Long
    )
}
