// Stand-in for androidx.compose.ui.platform.PlatformTextInputMethodRequest under its minified name.
package p0;

public interface G0_2 {
}
