/*
 * Assigns a GuideMenuDataSource to a GuideMenuFragment's lateinit field from outside the fragment.
 */
package unnamed

object GuideMenuDataInjector {
    @JvmStatic
    fun setGuideMenuDataCreator(fragment: GuideMenuFragment, dataCreator: GuideMenuDataSource) {
        fragment.guideMenuDataCreator = dataCreator
    }
}
