// Stand-in for com.google.firebase.firestore (Cloud Firestore client): only the members the app calls.
// Documents are read in process from localserver.LocalServer; snapshot listeners are told on the main
// thread, first at once and then each time the watched data changes.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import localserver.LocalServer

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

class CollectionReference internal constructor(private val path: String) {

    fun document(documentPath: String): DocumentReference = DocumentReference(path, documentPath)

    fun whereEqualTo(field: String, value: Any?): Query = Query(path, field, value)
}

class DocumentReference internal constructor(private val collection: String, private val id: String) {

    private fun snapshot() = DocumentSnapshot(id, LocalServer.document(collection, id))

    /**
     * The task is already complete when returned, while the Firestore client reads asynchronously.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var last: Any? = Unit
        return Watch.start {
            val snapshot = snapshot()
            if (snapshot.data != last) {
                last = snapshot.data
                listener.onEvent(snapshot, null)
            }
        }
    }
}

class Query internal constructor(private val collection: String, private val field: String, private val value: Any?) {

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var last: Map<String, Map<String, Any?>>? = null
        return Watch.start {
            val docs = LocalServer.query(collection, field, value)
            val before = last
            if (before == docs) return@start
            last = docs
            val changes = docs.mapNotNull { (id, data) ->
                when {
                    before == null || id !in before -> DocumentChange(DocumentChange.Type.ADDED, DocumentSnapshot(id, data))
                    before[id] != data -> DocumentChange(DocumentChange.Type.MODIFIED, DocumentSnapshot(id, data))
                    else -> null
                }
            } + before.orEmpty().filterKeys { it !in docs }
                .map { (id, data) -> DocumentChange(DocumentChange.Type.REMOVED, DocumentSnapshot(id, data)) }
            listener.onEvent(QuerySnapshot(docs.map { (id, data) -> DocumentSnapshot(id, data) }, changes), null)
        }
    }
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)

    /**
     * A field of another type gives null here and in the getters below, unlike Firestore, which
     * throws a RuntimeException for a value it cannot convert.
     */
    fun getBoolean(field: String): Boolean? = data?.get(field) as? Boolean

    fun getDouble(field: String): Double? = (data?.get(field) as? Number)?.toDouble()

    fun getLong(field: String): Long? = (data?.get(field) as? Number)?.toLong()

    fun getString(field: String): String? = data?.get(field) as? String
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>, val documentChanges: List<DocumentChange>)

class DocumentChange internal constructor(val type: Type, val document: DocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

/** Runs a check on the main thread now and after every change of the local server's state, until removed. */
private object Watch {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun start(check: () -> Unit): ListenerRegistration {
        var active = true
        val onChange = { handler.post { if (active) check() }; Unit }
        LocalServer.addChangeListener(onChange)
        onChange()
        return ListenerRegistration {
            active = false
            LocalServer.removeChangeListener(onChange)
        }
    }
}
