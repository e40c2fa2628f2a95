package session

import app.repository.UserRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import ua.torreren.app.data.model.MetroSession

/** The shop backend's credentials of the signed-in user: the card and its token. */
class SessionProvider(private val userRepository: UserRepository) {
    suspend fun getSession() = MetroSession(userRepository.getUserFlow().filterNotNull().first())
}
