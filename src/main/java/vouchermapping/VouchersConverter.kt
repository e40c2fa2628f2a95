package vouchermapping

import converter.Converter
import ua.torreren.app.data.model.FaceValue
import ua.torreren.app.data.model.Nominal
import ua.torreren.app.data.model.Voucher
import ua.torreren.app.data.model.Vouchers
import ua.torreren.app.data.network.entity.loyalty.ApiVoucherNominal
import ua.torreren.app.data.network.entity.loyalty.api_generate_voucher.ApiGenerateVoucher
import ua.torreren.app.data.network.entity.loyalty.api_generate_voucher.ApiVoucher
import ua.torreren.app.data.network.entity.loyalty.api_loyalty_vouchers.ApiVouchers

// A voucher from the server has no local id yet; its number is the invoice.
fun ApiVoucher.toVoucher() = Voucher(
    0, createdAt, epc, numberId, FaceValue(faceValue.amount, faceValue.gcn, faceValue.id), usedAt
)

class VouchersConverter : Converter<ApiVouchers, Vouchers> {
    override fun convert(input: ApiVouchers) = Vouchers(ArrayList(input.vouchers.map { it.toVoucher() }))
}

class GenerateVoucherConverter : Converter<ApiGenerateVoucher, Voucher> {
    override fun convert(input: ApiGenerateVoucher) = input.data.toVoucher()
}

class EntityVouchersConverter : Converter<ArrayList<Voucher?>, Vouchers> {
    override fun convert(input: ArrayList<Voucher?>) = Vouchers(ArrayList(input.filterNotNull()))
}

class DisplayVouchersConverter : Converter<Vouchers, ArrayList<Voucher>> {
    override fun convert(input: Vouchers) = input.vouchers
}

class VoucherNominalConverter : Converter<ApiVoucherNominal, List<Nominal>> {
    override fun convert(input: ApiVoucherNominal) =
        input.nominalList.orEmpty().map { Nominal(it.amount ?: 0, it.nominal ?: 0, it.id ?: 0) }
}
