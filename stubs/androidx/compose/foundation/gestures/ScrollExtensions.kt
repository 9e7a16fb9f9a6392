// Stand-in for androidx.compose.foundation.gestures.animateScrollBy: no animation, the offset moves at once.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState

suspend fun ScrollState.animateScrollBy(value: Float): Float = scrollBy(value)
