package session

import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Ends the stored session: the signed-in user, if any, is removed. */
class SessionManager(private val userRepository: UserRepository) {
    fun clear() {
        CoroutineScope(Dispatchers.IO).launch { userRepository.deleteUser() }
    }
}
