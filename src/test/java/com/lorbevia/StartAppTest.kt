package com.lorbevia

import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start runner: `mvn -B test -Dtest=StartAppTest` starts the app as Android does and prints
 * each screen it reaches (pictures under target/screens/).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun startsTheApp() {
        // Until the application class is in the build the manifest does not name it.
        assumeTrue(AppRun.app.javaClass.name == "com.lorbevia.LorbeViaApp")
        AppRun.start()
    }
}
