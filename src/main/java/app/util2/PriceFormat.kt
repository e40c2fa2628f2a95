package app.util2

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.formatPrice(): String {
    val formatter: DecimalFormat =
        NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
    // Always gives two decimals and no grouping. For example, 1234.5 becomes "1234,50".
    formatter.applyPattern("##0.00")
    val formatSymbols = formatter.decimalFormatSymbols
    formatSymbols.decimalSeparator = ','
    // decimalFormatSymbols returns a copy, so the change has to be set back
    formatter.decimalFormatSymbols = formatSymbols
    return formatter.format(this)
}
