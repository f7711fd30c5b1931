package app.state

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * Implementers expose a StateRegistry in addition to what LifecycleOwner requires.
 */
interface StateRegistryOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}
