/*
 * Exposes the default Firebase Functions, Auth, Storage and Firestore clients to injection, each
 * fetched through the SDK's getInstance accessors on every request.
 */
package di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import dagger.Module
import dagger.Provides
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

@Module
internal object FirebaseModule {

    @Provides
    fun provideFirebaseFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance()

    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Hands out the root reference of the default storage bucket; callers build child paths from
     * it.
     */
    @Provides
    fun provideDatabaseReference(): StorageReference = FirebaseStorage.getInstance().reference

    @Provides
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()
}
