package app.ui2

import com.lorbevia.domain.data.OpenableCase

interface CasesView : DialogCallbacks {

    /**
     * mustHaveLorviDor defaults to false, so callers must opt in to the action-required button.
     */
    fun showCaseDetails(openableCase: OpenableCase<*>, mustHaveLorviDor: Boolean = false)

    fun showCases(cases: List<OpenableCase<*>>, showAll: Boolean)

    fun showNoCases()

    /**
     * Sealed, so a when over it needs no else branch.
     */
    sealed class CasesAction {
        object ContentEmpty : CasesAction()
        class ContentCase(val caseName: String) : CasesAction()
        object Coins : CasesAction()
    }
}
