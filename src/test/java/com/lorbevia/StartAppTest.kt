package com.lorbevia

import android.view.View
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
        val main = AppRun.signIn()
        // The first start's terms dialog, accepted as a user does; then what the main screen shows next.
        AppRun.dialogsOf(main).firstOrNull { it.javaClass.simpleName == "LorviDorInfoDialog" }
            ?.dialog?.findViewById<View>(R.id.btnUnderstand)?.performClick()
        AppRun.show(main)
    }
}
