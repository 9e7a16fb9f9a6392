// Stand-in for androidx.compose.ui.platform.PlatformTextInputMethodRequest.
package androidx.compose.ui.platform;

/**
 * Compose's Android interface declares createInputConnection; this stub declares no method.
 */
public interface PlatformTextInputMethodRequest {
}
