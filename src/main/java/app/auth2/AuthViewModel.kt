/*
 * Runs an authentication flow for the UI. registerDevice starts a session through
 * SelvonoSessionManager and, on success, keeps the returned AuthListener as the view. The card,
 * phone, user and SMS methods forward input to that view after setting the flag to true. Session
 * replies arrive in onResult, which sets the flag back to false and posts a success or error
 * event. The class also checks age from user.dateBorn, saves users on the IO dispatcher and moves
 * to the next language key on refresh.
 */
package app.auth2

import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthListener
import app.auth.SelvonoSession as CorezoidRequest
import app.auth.SelvonoSessionManager
import selvono.api.SelvonoResult2
import selvono.api.StreamApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.locale.LocaleManager
import app.repository.UserRepository
import sync.SyncScheduler
import ua.torreren.app.data.local.db.entity.UserEntity
import ua.torreren.app.data.model.Card
import ua.torreren.app.data.model.Credentials
import ua.torreren.app.data.model.Device
import ua.torreren.app.data.model.Phone
import ua.torreren.app.data.model.Sms
import ua.torreren.app.data.model.User
import ua.torreren.app.data.network.selvono.data.enums.Action
import ua.torreren.app.data.network.selvono.model.SelvonoResult
import ua.torreren.app.data.network.selvono.model.SelvonoError
import ua.torreren.app.data.network.selvono.model.SelvonoSuccess
import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode
import app.ui.BooleanLiveDataViewModel
import app.ui.SingleEventViewModel

/**
 * Passes itself as the ResultListener to SelvonoSessionManager, so every session reply comes back
 * through onResult.
 */
class AuthViewModel(
    private val userRepository: UserRepository,
    private val selvonoClient: StreamApi,
    private val jobManager: SyncScheduler
) : BooleanLiveDataViewModel(), CorezoidRequest.ResultListener {
    /**
     * One-shot channels for the UI: success and error payloads come from onResult, and cardEvent
     * carries error codes from a failed registerDevice.
     */
    private val successEvent = SingleEventViewModel<SelvonoSuccess>()
    private val loading = ObservableField(false)
    private val cardEvent = SingleEventViewModel<SelvonoErrorCode>()
    private val errorEvent = SingleEventViewModel<SelvonoError>()
    private val smsEvent = SingleEventViewModel<Any?>()
    private val inProgress = MutableLiveData<Boolean>()
    private val cardSaved = MutableLiveData<Boolean>()
    private val phoneSaved = MutableLiveData<Boolean>()

    private val selectedKey = SingleEventViewModel<String>()
    private val refreshEvent = SingleEventViewModel<Void?>()
    /**
     * Despite its name, holds the LocaleManager language label, refreshed in refreshDevice.
     */
    private val deviceId = MutableLiveData(LocaleManager.instance.languageLabel)

    private val scope = Job()

    /**
     * Set only by a successful registerDevice and cleared by detachView; while it is null, every
     * submit method and requestSms does nothing.
     */
    private var view: AuthListener? = null
    private val device = Device(osVersion = Build.VERSION.RELEASE, model = Build.MODEL)
    var isBusy = false
    var user: User = User()

    /**
     * postValue delivers to observers later on the main thread, so these starting values do not
     * arrive during construction.
     */
    init {
        inProgress.postValue(true)
        cardSaved.postValue(false)
        phoneSaved.postValue(false)
        setFlag(false)
    }

    fun registerDevice() {
        // Dismisses and drops any earlier listener first, so a failed registration leaves no view
        // attached.
        detachView()
        val sessionManager = SelvonoSessionManager(selvonoClient, this)

        viewModelScope.launch {
            val result = sessionManager.initialize(device)
            if (result is SelvonoResult2.Success) {
                isBusy = false
                // The session data becomes the listener for later submits; any other type throws
                // ClassCastException here.
                view = result.data as AuthListener
            } else if (result is SelvonoResult2.Error) {
                cardEvent.postValue(result.error)
            }
        }
    }

    fun getKeyEvent() = cardEvent
    fun getSelectedKeyEvent() = selectedKey
    fun getDeviceId() = deviceId

    val users get() = userRepository.getUser()

    fun isOfAge(): Boolean {
      val user = user

      // A missing birth date counts as not of age.
      if (user.dateBorn.isEmpty()) return false

      // Calculate the date 18 years ago (date of birth must be less than this date)
      val instance = Calendar.getInstance()
      // Moves the year back 18 and keeps the month, day and time, so only birth instants earlier
      // than this point pass.
      instance[Calendar.YEAR] = instance[Calendar.YEAR] - 18
      val dateOfBirthToCompare = instance.timeInMillis
      // Expects yyyy-MM-dd; a null parse result yields false below.
      val dateBorn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(user.dateBorn)

      return if (dateBorn?.time != null) {
        dateBorn.time < dateOfBirthToCompare
      } else {
        false
      }
    }

    fun detachView() {
        view?.onDismiss()
        view = null
        postFlag(false)
    }

    fun getInProgress() = inProgress
    fun getLoading() = loading
    fun getCardSaved() = cardSaved
    fun getPhoneSaved() = phoneSaved
    fun getErrorEvent() = errorEvent
    fun getSuccessEvent() = successEvent
    fun getSmsEvent() = smsEvent
    fun getRefreshEvent() = refreshEvent

    fun retryRefresh() = refreshEvent.postClearValue()

    fun submitCard(card: Card) {
        view?.let {
            // The flag goes true before forwarding; onResult sets it back to false when the
            // session answers.
            postFlag(true)
            it.onCredentialsEntered(Credentials.CardNumber(card))
        }
    }

    fun submitPhone(phone: Phone) {
        view?.let {
            postFlag(true)
            it.onCredentialsEntered(Credentials.PhoneNumber(phone))
        }
    }

    fun submitUser() {
        view?.let {
          postFlag(true)
          it.onUserSelected(user)
        }
    }

    fun dismissSms() = smsEvent.postClearValue()

    fun requestSms() {
        view?.let {
            postFlag(true)
            // Builds an Sms carrying only Action.SMS, unlike submitSms, which forwards the
            // caller's Sms.
            it.onSmsSent(Sms(Action.SMS))
        }
    }

    fun submitSms(sms: Sms) {
        view?.let {
            postFlag(true)
            it.onSmsSent(sms)
        }
    }

    /**
     * Runs on Dispatchers.IO in viewModelScope, so the write is cancelled with the ViewModel; the
     * launched Job is returned.
     */
    fun saveUser(user: UserEntity) = viewModelScope.launch(Dispatchers.IO) {
        userRepository.saveUser(user)
    }

    override fun onResult(result: SelvonoResult) {
        // The flag is cleared for every result, even one that is neither Success nor Error.
        postFlag(false)

        if (result is SelvonoResult.Success) {
            isBusy = false
            successEvent.postValue(result.success)
        } else if (result is SelvonoResult.Error) {
            errorEvent.postValue(result.error)
        }
    }

    override fun onCleared() {
      super.onCleared()
      scope.cancel()
      detachView()
    }

    fun refreshDevice() {
        // Publishes the next language key and the current label, then asks the scheduler to
        // schedule all its jobs.
        selectedKey.setValue(resolveSelectedKey())
        deviceId.postValue(LocaleManager.instance.languageLabel)

        jobManager.scheduleAll()
    }

    // Key of the supported language after the current one, wrapping around to the first
    private fun resolveSelectedKey(): String {
        // With keys [a, b, c] and current b, the index is 1 and (1+1)%3=2 gives c, while current c
        // wraps to a. A current key missing from a non-empty list gives -1, and (-1+1)%size picks
        // the first key.
        val currentIndex =
            LocaleManager.instance.supportedLanguages.indexOfFirst { it.key == LocaleManager.instance.currentLanguage }

        return when {
            // An empty list returns the current language unchanged and avoids a modulo by zero.
            currentIndex == -1 && LocaleManager.instance.supportedLanguages.size <= 0 -> LocaleManager.instance.currentLanguage
            else -> LocaleManager.instance.supportedLanguages[(currentIndex + 1) % LocaleManager.instance.supportedLanguages.size].key as String
        }
    }
}
