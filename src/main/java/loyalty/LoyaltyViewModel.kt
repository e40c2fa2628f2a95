/*
 * Drives a loyalty screen. Each loading method starts a main-thread coroutine that calls
 * LoyaltyRepository and branches on ParseResult. It then pushes the outcome into the observable
 * fields, LiveData and single-event holders the view watches. Card data fills balance, status and
 * levelPoints. Synced vouchers fill unusedVouchers and empty, and nominals fill the plain nominals
 * list. Failures go to loadError, errorMessage or Crashlytics. purchaseNominal relies on
 * loadVouchers having already delivered a mutable voucher list, and afterwards it reloads the card
 * and the nominals itself.
 */
package loyalty

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.LoyaltyStatus
import app.metro.loyalty.LoyaltyRepository
import app.ui.BooleanLiveDataViewModel
import app.ui.SingleEventViewModel
import app.voucher.DefaultNominal
import voucher.VoucherSelected
import app.voucher.VoucherItem
import result.ParseResult
import ua.torreren.app.data.model.Nominal
import ua.torreren.app.data.model.Voucher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import converter.Converter
import util.ifTrue
import util.notifyObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoyaltyViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val nominalDisplayMapper: Converter<ArrayList<Nominal>, ArrayList<VoucherItem>>
) : BooleanLiveDataViewModel() {

    val events = SingleEventViewModel<Any>()
    val nominals = ArrayList<VoucherItem>()
    val unusedVouchers = MutableLiveData<List<Voucher>>()
    val empty = ObservableBoolean(false)
    val errorMessage = SingleEventViewModel<String>()
    val balance = ObservableField<String>()
    val savingPercent = ObservableField<Int>()
    val status = MutableLiveData(LoyaltyStatus())
    val loadError = SingleEventViewModel<Throwable>()
    val levelPoints = SingleEventViewModel<Any>()
    val showDialog = SingleEventViewModel<Boolean>()

    /**
     * With refreshPoints false, only balance and the cache dialog are updated and status and
     * levelPoints keep their values; purchaseNominal calls it this way.
     */
    fun loadLoyaltyStatus(refreshPoints: Boolean = true) {
        viewModelScope.launch(Dispatchers.Main) {
            // The flag is raised before the request and lowered after both branches, so
            // setFlag(false) has to stay outside the when.
            setFlag(true)
            when (val result = loyaltyRepository.getLoyaltyCard()) {
                is ParseResult.Success -> {
                    val loyaltyCard = result.value
                    balance.set(loyaltyCard.status.currentBonuses.toString())
                    if (refreshPoints) {
                        status.postValue(loyaltyCard.status)
                        levelPoints.postValue(loyaltyCard.status.typeDiscount)
                    }
                    // A card served from cache still fills balance, and it also asks the view to
                    // show a dialog.
                    loyaltyCard.fromCache
                        .ifTrue {
                            showDialog.postValue(true)
                        }
                }
                is ParseResult.Failure -> loadError.postValue(result.error)
            }
            setFlag(false)
        }
    }

    fun loadVouchers() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = loyaltyRepository.syncVouchers()) {
                is ParseResult.Success -> {
                    val vouchers = result.value
                    // Counts only vouchers with an empty usedAt, the same ones unusedVouchers
                    // gets.
                    empty.set(vouchers.vouchers.none { it.usedAt.isNullOrEmpty() })
                    // The list is made mutable because purchaseNominal later casts this value to
                    // MutableList and inserts into it.
                    val activeVouchers = vouchers.vouchers.filter { it.usedAt.isNullOrEmpty() }.toMutableList()
                    unusedVouchers.postValue(activeVouchers)
                }
                is ParseResult.Failure -> {
                    errorMessage.postValue(result.error.message)
                }
            }
        }
    }

    fun openScanner() {
        events.postValue(
            DefaultNominal()
        )
    }

    fun openVoucher(voucher: Voucher) {
        events.postValue(
            VoucherSelected(voucher)
        )
    }

    /**
     * Sets status synchronously and recomputes savingPercent, whereas the status posted by
     * loadLoyaltyStatus leaves savingPercent unchanged.
     */
    fun updateStatus(newStatus: LoyaltyStatus) {
        status.value = newStatus
        updateSavingPercent(newStatus)
    }

    // Share of the way to the next status already covered, in percent
    private fun updateSavingPercent(loyaltyStatus: LoyaltyStatus) {
        // For example, sumLeft 250 and sumNextStatus 1000 give 1 - 0.25 = 0.75, so the result is
        // 75; toInt truncates toward zero.
        savingPercent.set((100 * (1 - loyaltyStatus.sumLeft.toDouble() / loyaltyStatus.sumNextStatus)).toInt())
    }

    fun loadNominals() {
        viewModelScope.launch(Dispatchers.Main) {
            // The list is cleared before the request, so a failed load leaves nominals empty
            // rather than stale.
            nominals.clear()
            when (val result = loyaltyRepository.getVoucherNominal()) {
                is ParseResult.Success -> {
                    val items =
                        nominalDisplayMapper.convert(ArrayList(result.value as List<Nominal>))
                    if (items.isNotEmpty()) {
                        // The first mapped nominal starts out preselected, and an empty mapping
                        // adds nothing.
                        items.first().isSelected = true
                        nominals.addAll(items)
                    }
                }
                is ParseResult.Failure -> {
                    FirebaseCrashlytics.getInstance().recordException(result.error)
                }
            }
        }
    }

    fun purchaseNominal(nominal: String) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = loyaltyRepository.generateVoucher(nominal)) {
                is ParseResult.Success -> {
                    // This value is null until loadVouchers has posted a list, and then the new
                    // voucher is dropped even though empty is still set to false; otherwise it is
                    // inserted at the front.
                    val voucherList = unusedVouchers.value as MutableList<Voucher>?
                    voucherList?.add(0, result.value as Voucher)
                    unusedVouchers.notifyObserver()
                    empty.set(false)
                    // Passing false re-reads the balance while keeping status and levelPoints as
                    // they are.
                    loadLoyaltyStatus(false)
                    loadNominals()
                }
                is ParseResult.Failure -> {
                    errorMessage.postValue(result.error.message)
                }
            }
        }
    }
}
