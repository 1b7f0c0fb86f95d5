/*
 * Pairs two flags for one level: unlocked and claimed.
 */
package app.lorvidor

class LevelStatus(val unlocked: Boolean, val claimed: Boolean)
