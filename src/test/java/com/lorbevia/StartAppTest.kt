package com.lorbevia

import android.view.View
import android.widget.CheckBox
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start runner: `mvn -B test -Dtest=StartAppTest` starts the app as Android does, signs in and
 * accepts the first start's terms as a user does, and prints each screen it reaches (pictures under target/screens/).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun startsTheApp() {
        val login = AppRun.start()
        login.findViewById<CheckBox>(R.id.cbConfirmAgreements).isChecked = true
        login.findViewById<View>(R.id.btnGoogleAuth).performClick()
        AppRun.idle()
        val main = AppRun.follow() ?: return
        // The first start's terms dialog, accepted as a user does; then what the main screen shows next.
        AppRun.dialogsOf(main).firstOrNull { it.javaClass.simpleName == "LorviDorInfoDialog" }
            ?.dialog?.findViewById<View>(R.id.btnUnderstand)?.performClick()
        AppRun.show(main)
    }
}
