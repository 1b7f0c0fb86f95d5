package unnamed

/** Implemented by the Hilt component to inject [GuideMenuFragment]. */
interface GuideMenuFragmentInjector {
    /**
     * Called from BaseGuideMenuFragment.injectOnce at most once per fragment instance.
     */
    fun injectGuideMenu(fragment: GuideMenuFragment)
}
