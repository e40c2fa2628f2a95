package helpers

import app.adapters.Log2

/** A sign-in screen got a stream command it does not act on. */
object CommandHandler {
    fun handle(screen: Any, cmd: String?) = Log2.logger.warn(screen, "Unhandled command $cmd")
}
