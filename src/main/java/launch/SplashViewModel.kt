package launch

import androidx.lifecycle.ViewModel
import app.repository.UserRepository

/** The stored user, which decides where the splash goes. */
class SplashViewModel(private val userRepository: UserRepository) : ViewModel() {
    fun getUserData() = userRepository.getUser()
}
