/*
 * Success result wrapping a produced value of type T.
 */
package app.result

class Success<T>(val value: T) : Result<T>()
