package app.lorvidor.view

/**
 * The start-pass dialog as StartLorviDorPresenter drives it.
 */
interface LorviDorView {

    fun showLoading(loading: Boolean)

    fun onLorviDorStarted()

    fun showError()
}
