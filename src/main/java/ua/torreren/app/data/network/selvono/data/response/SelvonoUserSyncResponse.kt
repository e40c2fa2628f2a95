/*
 * Gson model of a user sync reply: a list of ops, each with a proc name and data holding a result
 * string, Sys metadata and a user_data record. Every property is nullable with a null default, so
 * keys missing from the JSON stay null and callers must null-check each level.
 */
package ua.torreren.app.data.network.selvono.data.response

import com.google.gson.annotations.SerializedName

data class SelvonoUserSyncResponse(
    @SerializedName(value = "ops")
    val ops: List<OpsResponse>? = null,
    @SerializedName(value = "request_proc")
    val requestProc: String? = null,
) {
    /**
     * Because ref is typed Any?, Gson fills it with whatever shape the JSON holds: a map, a list,
     * a string, a boolean, or a Double for any number.
     */
    data class Sys(
        @SerializedName(value = "conv_id")
        val convId: Int? = null,
        @SerializedName(value = "node_id")
        val nodeId: String? = null,
        @SerializedName(value = "obj_id")
        val objId: String? = null,
        @SerializedName(value = "ref")
        val ref: Any? = null,
    )

    /**
     * Each property is bound to its JSON key only through its annotation, so customerTaxNumber
     * reads the key exactly as spelled there. The id, customerId and phone values are parsed from
     * JSON numbers into Long.
     */
    data class UserDataResponse(
        @SerializedName(value = "barcode")
        val barcode: String? = null,
        @SerializedName(value = "cardholder_id")
        val cardholderId: String? = null,
        @SerializedName(value = "cust_no")
        val custNo: String? = null,
        @SerializedName(value = "customer_cust_name")
        val customerCustName: String? = null,
        @SerializedName(value = "customer_id")
        val customerId: Long? = null,
        @SerializedName(value = "customer_tax_numbert")
        val customerTaxNumber: String? = null,
        @SerializedName(value = "customer_vat_payer")
        val customerVatPayer: String? = null,
        @SerializedName(value = "email")
        val email: String? = null,
        @SerializedName(value = "fio")
        val fio: String? = null,
        @SerializedName(value = "first_name")
        val firstName: String? = null,
        @SerializedName(value = "id")
        val id: Long? = null,
        @SerializedName(value = "last_name")
        val lastName: String? = null,
        @SerializedName(value = "middle_name")
        val middleName: String? = null,
        @SerializedName(value = "phone")
        val phone: Long? = null,
        @SerializedName(value = "state")
        val state: String? = null,
    )

    data class DataResponse(
        @SerializedName(value = "result")
        val result: String? = null,
        @SerializedName(value = "sys")
        val sys: Sys? = null,
        @SerializedName(value = "user_data")
        val userData: UserDataResponse? = null,
    )

    data class OpsResponse(
        @SerializedName(value = "data")
        val dataResponse: DataResponse? = null,
        @SerializedName(value = "proc")
        val proc: String? = null,
    )
}
