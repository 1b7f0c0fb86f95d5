package app.presentation

import android.os.Looper
import app.backend.Backend
import app.dailybonus.data.DailyBonusStateMapper
import battlepassparser.LorviDorInfoParserImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.storage.FirebaseStorage
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import localserver.LocalServer
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The app's backend over the stand-in server, signed in as its one local user. */
fun signedInBackend(): Backend {
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(LocalServer.GOOGLE_ID_TOKEN, null))
    return Backend(
        FirebaseFunctions.getInstance(),
        FirebaseFirestore.getInstance(),
        FirebaseStorage.getInstance().reference,
        AuthHelper(emptyList(), FirebaseAuth.getInstance()),
        FirebaseFunctionsResponsesParser(DailyBonusStateMapper(), LorviDorInfoParserImpl()),
    )
}

/** A presenter scope as the app gives one: its own job, on the main thread. */
fun presenterScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Runs the main looper until [condition] holds, while the presenters' background work finishes. */
fun waitUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("the screen was never told what the test waits for")
}

/** A screen for a presenter: records every call and answers from [answers] or with a plain default. */
class RecordingView<T : Any>(type: Class<T>, private val answers: Map<String, (List<Any?>) -> Any?> = emptyMap()) {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    val view: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val arguments = args?.toList() ?: emptyList()
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === arguments[0]
            "toString" -> "RecordingView(${type.simpleName})"
            else -> {
                synchronized(calls) { calls += method.name to arguments }
                answers[method.name]?.invoke(arguments) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        }
    })

    fun names(): List<String> = synchronized(calls) { calls.map { it.first } }

    fun argumentsOf(name: String): List<Any?> = synchronized(calls) { calls.last { it.first == name }.second }
}
