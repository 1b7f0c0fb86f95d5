/*
 * Makes ThreadLocalRandomSource the default random source for this BaseFactory.
 */
package app.factory

import base.BaseFactory
import random.ThreadLocalRandomSource
import rng.AbstractRandom

open class ScreenFactory : BaseFactory() {
  override fun defaultRandom(): AbstractRandom {
    return ThreadLocalRandomSource()
  }
}
