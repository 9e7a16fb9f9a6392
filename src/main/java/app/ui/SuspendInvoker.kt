/*
 * Declared as returning Nothing, so source.k never returns normally.
 */
package app.ui

import A.c0_2
import p0.G0_2
import p0.L0_2

object SuspendInvoker {
    suspend fun runSuspend(
        target: G0_2,
        source: L0_2
    ): Nothing {
        source.k(c0_2(27, target))
    }
}
