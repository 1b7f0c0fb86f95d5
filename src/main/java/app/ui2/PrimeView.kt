package app.ui2

/**
 * The Prime screen's loading and error states; PrimePresenter reaches them as onCancel (loading)
 * and onConfirm (error).
 */
interface PrimeView : DialogCallbacks {

    fun showError()

    fun showLoading()
}
