/*
 * Shows the guide menu. Once the view exists, it asks the injected data source for items and hands
 * them to a list adapter. A tap opens the item's URL through the host activity and logs the item's
 * number.
 */
package unnamed

import android.os.Bundle
import android.view.View
import analytics.AppAnalytics
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.GuidesBinding
import app.ui2.Navigator
import app.guide.GuideMenuAdapter

class GuideMenuFragment : BaseGuideMenuFragment(R.layout.fragment_guide_menu) {
    private val binding by viewBinding(GuidesBinding::bind)
    /**
     * Must be assigned by injection during attach, before onViewCreated reads it, or reading it
     * throws.
     */
    lateinit var guideMenuDataCreator: GuideMenuDataSource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupGuideList()
    }

    private fun setupGuideList() {
        val guides = guideMenuDataCreator.createItems(requireContext())
        val guideAdapter = GuideMenuAdapter(guides, ::openGuideInBrowser)
        binding.guidesRv.adapter = guideAdapter
    }

    private fun openGuideInBrowser(item: GuideMenuUiItem) {
        getNavigator().openUrl(item.url)
        AppAnalytics.onGuideClick(item.index)
    }

    private fun getNavigator() = activity as Navigator
}
