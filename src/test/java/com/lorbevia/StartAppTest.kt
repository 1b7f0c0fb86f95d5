package com.lorbevia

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
        AppRun.start()
    }
}
