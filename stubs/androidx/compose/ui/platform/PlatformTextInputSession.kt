// Stand-in for androidx.compose.ui.platform.PlatformTextInputSession (startInputMethod, which never returns).
package androidx.compose.ui.platform

interface PlatformTextInputSession {
    suspend fun startInputMethod(request: PlatformTextInputMethodRequest): Nothing
}
