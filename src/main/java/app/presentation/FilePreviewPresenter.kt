package app.presentation

import app.backend.Backend
import app.ui2.FilePreviewDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a text file from storage for FilePreviewDialog: loading, then the text or the retry state.
 */
class FilePreviewPresenter(scope: CoroutineScope, private val backend: Backend) : BasePresenter(scope) {

    private var view: FilePreviewDialog? = null

    fun attach(view: FilePreviewDialog) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun destroy() = cancelScope()

    fun loadFile(path: String) {
        view?.showLoading()
        scope.launch {
            try {
                val text = backend.getStorageFileText(path)
                view?.showContent(text)
            } catch (e: Exception) {
                view?.showError()
            }
        }
    }
}
