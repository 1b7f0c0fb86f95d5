/*
 * A displayable coin price and, possibly null, its price before the sale.
 */
package coinsprice

import ui.text.UiText

data class CoinsPriceWithSaleUiState(
    val price: UiText,
    val priceBeforeSale: UiText?
)
