package app.ui2

/**
 * The redesign profile screen's entry actions, stored as ints under "action" in its arguments.
 */
interface ProfileScreen {

    sealed class ProfileEntryAction {
        object Prime : ProfileEntryAction()
        object Subscribe : ProfileEntryAction()
    }
}
