package vouchermapping

import app.voucher.VoucherItem
import converter.Converter
import ua.torreren.app.data.model.Nominal

/** The nominals as the rows of the nominal dialog, none selected yet. */
class NominalDisplayConverter : Converter<ArrayList<Nominal>, ArrayList<VoucherItem>> {
    override fun convert(input: ArrayList<Nominal>) =
        ArrayList(input.map { VoucherItem(it.id, it.amount, it.nominal.toString(), false) })
}
