package app.tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the coroutine until [task] completes and returns its result.
 * A failed task rethrows its exception; [onCancel] runs when the coroutine is cancelled.
 */
suspend fun <T> awaitTask(task: Task<T>, onCancel: () -> Unit = {}): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { onCancel() }

        // An already complete task is resumed at once from its stored result, without registering
        // any listener.
        if (task.isComplete) {
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resumeWithException(task.exception!!)
            }
        } else {
            // Play Services task listeners added without an executor run on the main thread.
            task.addOnSuccessListener { result ->
                continuation.resume(result)
            }

            task.addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }

            task.addOnCanceledListener {
                continuation.cancel()
            }
        }
    }
}
