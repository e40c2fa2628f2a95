package legal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.TermsRepository
import kotlinx.coroutines.launch

/** The address of the terms page. */
class TermsViewModel(private val repository: TermsRepository) : ViewModel() {
    fun getUrl() = repository.url

    fun loadTerms() {
        viewModelScope.launch { repository.loadTerms() }
    }
}
