package result

/** The outcome of a call that can fail: a value, or the error that stopped it. */
sealed class ParseResult<out T> {
    class Success<out T>(val value: T) : ParseResult<T>()

    class Failure(val error: Throwable) : ParseResult<Nothing>()
}
