/*
 * Declares a confirm-and-cancel callback pair for dialog buttons.
 */
package app.ui2

interface DialogCallbacks {

    fun onConfirm()

    fun onCancel()

}
