/*
 * Sealed result base; covariant T lets Failure fit any Result<T>.
 */
package app.result

sealed class Result<out T>
