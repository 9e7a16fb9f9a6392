// Stand-in for androidx.compose.ui.platform.PlatformTextInputSession under its minified name (k startInputMethod, which never returns).
package p0

interface L0_2 {
    suspend fun k(request: Any?): Nothing
}
