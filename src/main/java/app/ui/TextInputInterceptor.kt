/*
 * Declared as returning Nothing, so source.startInputMethod never returns normally.
 */
package app.ui

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

object TextInputInterceptor {
    suspend fun runSuspend(
        target: PlatformTextInputMethodRequest,
        source: PlatformTextInputSession
    ): Nothing {
        source.startInputMethod(WrappedTextInputRequest(27, target))
    }
}

// The intercepted request as it goes on to the next handler (kind 27 of a merged lambda group).
class WrappedTextInputRequest(val kind: Int, val request: PlatformTextInputMethodRequest) : PlatformTextInputMethodRequest
