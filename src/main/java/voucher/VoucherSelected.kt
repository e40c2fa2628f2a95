package voucher

import app.voucher.NominalBase
import ua.torreren.app.data.model.Voucher

/** A voucher tapped in the list: its barcode screen opens. */
class VoucherSelected(val voucher: Voucher) : NominalBase(null)
