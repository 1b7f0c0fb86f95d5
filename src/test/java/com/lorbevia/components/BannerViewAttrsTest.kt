/*
 * Builds a BannerView from a hand-made attribute set and checks that the title, the description
 * and the action text each appear in the matching child view. Since the three values differ, two
 * attributes read at swapped indices would fail an assertion rather than pass unnoticed.
 */
package com.lorbevia.components

import androidx.appcompat.view.ContextThemeWrapper
import com.lorbevia.R
import com.lorbevia.components.banner_view.BannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BannerView reads its attributes by index, so each must land in its own view. */
@RunWith(RobolectricTestRunner::class)
class BannerViewAttrsTest {

    @Test
    fun eachAttributeReachesItsView() {
        // Robolectric's attribute-set builder stands in for an inflated XML tag; only these three
        // attributes are set, so any other BannerView attribute falls back to its default.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bannerViewTitle, "Title")
            .addAttribute(R.attr.bannerViewDescription, "Description")
            .addAttribute(R.attr.bannerViewActionText, "Go")
            .build()
        // Wrapping the application in AppTheme gives the view the app's theme rather than the bare
        // application context.
        val view = BannerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs)
        assertEquals("Title", view.titleView.text.toString())
        assertEquals("Description", view.descriptionView.text.toString())
        assertEquals("Go", view.actionButton.text.toString())
    }
}
