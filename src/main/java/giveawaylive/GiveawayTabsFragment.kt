package giveawaylive

import androidx.fragment.app.Fragment

/**
 * A screen the graph knows (it injects nothing into it); nothing in this version opens it.
 */
class GiveawayTabsFragment : Fragment()
