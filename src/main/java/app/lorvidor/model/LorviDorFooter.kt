package app.lorvidor.model

/**
 * Plain holder of resource ids: two colours and the footer text.
 */
class LorviDorFooter(val textColor: Int, val backgroundColor: Int, val title: Int)
