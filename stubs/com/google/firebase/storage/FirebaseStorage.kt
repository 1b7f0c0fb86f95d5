// Stand-in for com.google.firebase.storage (Cloud Storage client): only the members the app calls.
// Files are read in process from localserver.LocalServer.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import localserver.LocalServer

class FirebaseStorage private constructor() {

    val reference: StorageReference get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val path: String) {

    /**
     * Slashes are joined as given, unlike Cloud Storage, which drops leading, trailing and doubled
     * ones.
     */
    fun child(pathString: String): StorageReference =
        StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> {
        val bytes = LocalServer.storageFile(path)
            ?: return Tasks.forException(StorageException("Object does not exist at location: $path"))
        if (bytes.size > maxDownloadSizeBytes) {
            return Tasks.forException(StorageException("the maximum allowed buffer size was exceeded"))
        }
        return Tasks.forResult(bytes)
    }
}

class StorageException(message: String) : Exception(message)
