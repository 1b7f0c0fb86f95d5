/*
 * Drives the market presenter against the signed-in backend and reads what it passes to
 * showFilters on a recording screen. After a reload the items arrive cheapest first, and the
 * dearest one is marked as not affordable. A price sort click reverses that order, and a filter
 * keeps only the items of the chosen rarity inside its price range.
 */
package app.market.presentation

import android.app.Application
import app.market.MarketView
import app.market.filter.MarketItemFilter
import app.presentation.RecordingView
import app.presentation.presenterScope
import app.presentation.signedInBackend
import app.presentation.waitUntil
import app.rarity.HasRarity
import com.lorbevia.features.filter_cases.data.MarketFilter
import market.ui.MarketListBuilder
import market.ui.MarketState
import market.ui.MarketUiItemMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketPresenterTest {
    private val presenter = MarketPresenter(
        presenterScope(),
        signedInBackend(),
        MarketListBuilder(MarketUiItemMapper(), MarketItemFilter()),
    )
    /**
     * The presenter is attached as it is built, so any reload in a test already reports to this
     * recording screen.
     */
    private val screen = RecordingView(MarketView::class.java).also { presenter.attach(it.view) }

    /**
     * Waits until showFilters has been called the given number of times, then returns the state
     * from its latest call, so each step reads the list it produced rather than an earlier one.
     */
    private fun shownAfter(shows: Int): MarketState {
        waitUntil { screen.names().count { it == "showFilters" } == shows }
        return screen.argumentsOf("showFilters")[0] as MarketState
    }

    @Test
    fun topItemsLeadTheCheapestFirstUntilThePriceOrderIsReversed() {
        presenter.reload()
        val first = shownAfter(1)
        assertEquals(
            listOf("M4A1-S | Decimator (Field-Tested)", "Nova | Predator (Field-Tested)", "Desert Eagle | Blaze (Factory New)"),
            first.items.map { it.itemName },
        )
        assertFalse(first.items.last().isEnoughCoins)

        presenter.onPriceSortClick()
        assertEquals(
            listOf("Desert Eagle | Blaze (Factory New)", "M4A1-S | Decimator (Field-Tested)", "Nova | Predator (Field-Tested)"),
            shownAfter(2).items.map { it.itemName },
        )
    }

    @Test
    fun filterKeepsOnlyTheChosenRarityWithinThePriceRange() {
        presenter.reload()
        shownAfter(1)

        presenter.applyFilter(MarketFilter(priceFrom = 10f, priceTo = 100f, selectedTypes = listOf(HasRarity.Rarity.CONSUMER_GRADE)))

        assertEquals(listOf("Nova | Predator (Field-Tested)"), shownAfter(2).items.map { it.itemName })
    }
}
