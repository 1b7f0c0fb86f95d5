package app.ui2

import com.lorbevia.domain.data.OpenableCase

interface CasesView : DialogCallbacks {

    /**
     * animate defaults to false, so callers must opt in to animation.
     */
    fun showCaseContent(openableCase: OpenableCase<*>, animate: Boolean = false)

    fun showOfferWalls(offerWalls: List<OpenableCase<*>>, animate: Boolean)

    fun showLoading()

    /**
     * Sealed, so a when over it needs no else branch.
     */
    sealed class CasesAction {
        object ContentEmpty : CasesAction()
        class ContentCase(val caseName: String) : CasesAction()
    }
}
