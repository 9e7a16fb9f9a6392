/*
 * Plays one of two roles depending on the constructor. From a service, it checks the vibrator for
 * three primitives, builds the letter, space and delete effects from tunables, and rebuilds them
 * whenever the tunables change. From scroll parts, dispatchWheelScroll folds the queued events
 * into one and runs the scroll through runScroll. It then launches a fling with a tracked or
 * derived velocity, and mergeNextEvent waits for later events.
 */
package app.ui

import android.media.AudioManager
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.VibratorManager

import androidx.compose.animation.core.AnimationStateKt
import androidx.compose.foundation.gestures.BusyReceiveCoroutine
import androidx.compose.foundation.gestures.FlingCoroutine
import androidx.compose.foundation.gestures.MouseWheelScrollBlock
import androidx.compose.foundation.gestures.MouseWheelScrollDelta
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollableNodeHolder
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.TryReceiveLambda
import androidx.compose.foundation.gestures.UntilNullSequence
import androidx.compose.foundation.gestures.UserScrollCoroutine
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.VelocityKt.Velocity

import app.theme.Tunables

import com.ixsaro.keys.KeysService

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// The fields hold haptic state when built from a service and wheel-scroll state otherwise.
class HapticFeedback {
    var deleteEffect: Any? = null
    val audioManager: Any?
    val vibrator: Any?
    var hapticsSupported = false
    val vibrationAttributes: Any
    /**
     * Holds either the tunables callback or, in scroll mode, the object whose e and f receive the
     * per-axis positions in trackVelocity.
     */
    val listener: Any
    var letterEffect: Any? = null
    var spaceEffect: Any? = null

    constructor(service: KeysService) {
        audioManager = service.getSystemService(AudioManager::class.java)
        val defaultVibrator = service.getSystemService(VibratorManager::class.java)?.defaultVibrator
        vibrator = defaultVibrator
        // A null vibrator or any missing primitive leaves this false, so initEffects builds
        // nothing and all three effects stay null.
        hapticsSupported = defaultVibrator != null &&
                defaultVibrator.areAllPrimitivesSupported(
                    VibrationEffect.Composition.PRIMITIVE_TICK,
                    VibrationEffect.Composition.PRIMITIVE_CLICK,
                    VibrationEffect.Composition.PRIMITIVE_LOW_TICK
                )

        vibrationAttributes = VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH)
        // The same lambda is stored here and registered, so the registered instance stays
        // reachable from this object.
        val onTunablesChanged: () -> Unit = { initEffects() }
        listener = onTunablesChanged
        initEffects()
        // The listener is registered only after the first build, and each tunables change then
        // rebuilds all three effects.
        Tunables.listeners.add(onTunablesChanged)
    }

    constructor(scrollLogic: ScrollingLogic, callback: Any, nodeHolder: ScrollableNodeHolder, environment: Density) {
        audioManager = scrollLogic
        vibrator = callback
        vibrationAttributes = nodeHolder
        letterEffect = environment
        spaceEffect = Channel<MouseWheelScrollDelta>(Channel.UNLIMITED)
        listener = VelocityTracker(18)
    }

    fun initEffects() {
        if (!hapticsSupported) return

        letterEffect = createPrimitiveEffect(
            Tunables.getValue("hap_letter"),
            VibrationEffect.Composition.PRIMITIVE_TICK
        )
        spaceEffect = createPrimitiveEffect(
            Tunables.getValue("hap_space"),
            VibrationEffect.Composition.PRIMITIVE_CLICK
        )
        deleteEffect = createPrimitiveEffect(
            Tunables.getValue("hap_delete"),
            VibrationEffect.Composition.PRIMITIVE_LOW_TICK
        )
    }

    fun trackVelocity(event: MouseWheelScrollDelta) {
        val time = event.timeMillis
        val tracker = listener as VelocityTracker
        // For example, position 0x3F800000_40000000 gives x = 1.0 and y = 2.0, and both axes use
        // the event time.
        val position = event.value
        // The position packs two floats: x in the high 32 bits, y in the low 32 bits.
        val x = Float.fromBits((position shr 32).toInt())
        tracker.xVelocityTracker.addDataPoint(time, x)
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        tracker.yVelocityTracker.addDataPoint(time, y)
    }

    suspend fun runScroll(logic: ScrollingLogic, block: MouseWheelScrollBlock) {
        hapticsSupported = true
        // coroutineScope returns only after the block and every coroutine it launches have
        // finished, so the flag covers the whole scroll.
        coroutineScope(UserScrollCoroutine(logic, block, null))
        hapticsSupported = false
    }

    companion object {
        @JvmStatic
        fun dispatchDelta(feedback: HapticFeedback, scope: NestedScrollScope, delta: Float): Float {
            val logic = feedback.audioManager as ScrollingLogic
            val offset = logic.toOffset(logic.reverseIfNeeded(delta))
            val target = scope.scope
            return logic.toFloat(logic.singleAxisOffset(ScrollingLogic.scrollBy(target, target.source, offset, 1)))
        }

        @JvmStatic
        suspend fun dispatchWheelScroll(
            feedback: HapticFeedback,
            logic: ScrollingLogic,
            event: MouseWheelScrollDelta,
            threshold: Float,
            maxSpeed: Float
        ) {
            val total = Ref.ObjectRef<MouseWheelScrollDelta>()
            total.element = event
            feedback.trackVelocity(event)
            // Events already queued in the channel are merged into this one, and each merged event
            // also feeds trackVelocity, so one scroll step covers them all.
            val pending = sumPendingEvents(feedback.spaceEffect as Channel<*>)
            if (pending != null) {
                feedback.trackVelocity(pending)
                total.element = total.element.plus(pending)
            }
            val delta = Ref.FloatRef()
            delta.element = logic.toFloat(logic.singleAxisOffset(total.element.value))
            // When the check accepts the delta, nothing is scrolled and no fling is launched.
            if (MouseWheelScrollableKt.isLowScrollingDelta(delta.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStateKt.AnimationState(0.0f, 30)
            // delta, animationState and total are Ref holders, so the block can update them while
            // it runs.
            feedback.runScroll(
                logic,
                MouseWheelScrollBlock(delta, animationState, total, threshold, feedback, maxSpeed, logic, null)
            )

            val tracker = feedback.listener as VelocityTracker
            var velocity = Velocity(
                tracker.xVelocityTracker.calculateVelocity(Float.MAX_VALUE),
                tracker.yVelocityTracker.calculateVelocity(Float.MAX_VALUE)
            )
            // Without a tracked velocity, derive one from the scrolled distance.
            if (velocity == 0L) {
                // For example, delta -250 with maxSpeed 2 gives speed min(2.5, 2) = 2, and scaled
                // is logic.reverseIfNeeded(-1) times 2000.
                val speed = min(abs(delta.element) / 100, maxSpeed)
                val scaled = logic.reverseIfNeeded(sign(delta.element)) * speed * 1000
                velocity = if (scaled == 0.0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    Velocity(scaled, 0.0f)
                } else {
                    Velocity(0.0f, scaled)
                }
            }
            val node = (feedback.vibrationAttributes as ScrollableNodeHolder).node as ScrollableNode
            // launch returns at once, so this function finishes without waiting for the fling.
            node.node.coroutineScope.launch(block = FlingCoroutine(node, velocity, null))
        }

        @JvmStatic
        suspend fun mergeNextEvent(
            feedback: HapticFeedback,
            total: Ref.ObjectRef<MouseWheelScrollDelta>,
            delta: Ref.FloatRef,
            logic: ScrollingLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without waiting. Zero also ends up false, because
            // withTimeoutOrNull returns null at once for non-positive times.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, BusyReceiveCoroutine(feedback, null)) as MouseWheelScrollDelta?
            if (next == null) {
                return false
            }
            // Unlike sumPendingEvents, this replaces the total with the next event's position and
            // time, keeping only the earlier shouldApplyImmediately.
            val previousFlag = total.element.shouldApplyImmediately
            val position = next.value
            total.element = MouseWheelScrollDelta(position, next.timeMillis, previousFlag)
            delta.element = logic.toFloat(logic.singleAxisOffset(position))
            animationState.element = AnimationStateKt.AnimationState(0.0f, 30)
            feedback.trackVelocity(next)
            return !MouseWheelScrollableKt.isLowScrollingDelta(delta.element)
        }

        @JvmStatic
        fun createPrimitiveEffect(scale: Float, primitive: Int): VibrationEffect {
            val composition = VibrationEffect.startComposition()
            // The scale is clamped to the range 0 to 1, so a tunable of 1.4 plays at 1.0 and one
            // of -0.2 plays at 0.0.
            composition.addPrimitive(primitive, scale.coerceIn(0.0f, 1.0f))
            return composition.compose()
        }

        // Folds every event yielded from the channel into a single event.
        @JvmStatic
        fun sumPendingEvents(channel: Channel<*>): MouseWheelScrollDelta? {
            val receive = TryReceiveLambda(21, channel)
            var total: MouseWheelScrollDelta? = null
            // Combining runs left to right, so events e1, e2 and e3 give e1.plus(e2).plus(e3), and no
            // events give null.
            val events = UntilNullSequence(receive, null).iterator()
            while (events.hasNext()) {
                var next = events.next() as MouseWheelScrollDelta
                if (total != null) {
                    next = total.plus(next)
                }
                total = next
            }
            return total
        }
    }
}
