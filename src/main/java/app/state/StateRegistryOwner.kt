package app.state

import androidx.lifecycle.q_2

/**
 * Implementers expose a StateRegistry in addition to what q_2 requires.
 */
interface StateRegistryOwner : q_2 {
    val savedStateRegistry: StateRegistry
}
