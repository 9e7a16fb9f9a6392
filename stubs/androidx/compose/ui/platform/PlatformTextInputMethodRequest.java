// Stand-in for PlatformTextInputMethodRequest.
package androidx.compose.ui.platform;

public interface PlatformTextInputMethodRequest {
}
