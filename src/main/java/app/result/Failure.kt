/*
 * Failure result carrying the Throwable; Result<Nothing> fits any Result<T>.
 */
package app.result

class Failure(val error: Throwable) : Result<Nothing>()
