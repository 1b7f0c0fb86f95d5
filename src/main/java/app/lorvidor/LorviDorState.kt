/*
 * Bundles pass info, an optional current level status and the reached levels.
 */
package app.lorvidor

class LorviDorState(
    val lorviDorInfo: LorviDorInfo,
    val currentLevel: LevelStatus?,
    val reachedLevels: List<LevelStatus>
)
