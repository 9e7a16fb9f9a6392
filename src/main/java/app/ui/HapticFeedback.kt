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

import androidx.compose.ui.unit.Density
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat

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

    constructor(scrollLogic: o.P0_2, callback: AccessibilityNodeProviderCompat, nodeHolder: M.c_2, environment: Density) {
        audioManager = scrollLogic
        vibrator = callback
        vibrationAttributes = nodeHolder
        letterEffect = environment
        spaceEffect = Channel<o.Y_2>(Channel.UNLIMITED)
        listener = y.o_2(18)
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

    fun trackVelocity(event: o.Y_2) {
        val time = event.b
        val tracker = listener as y.o_2
        // For example, position 0x3F800000_40000000 gives x = 1.0 and y = 2.0, and both axes use
        // the event time.
        val position = event.a
        // The position packs two floats: x in the high 32 bits, y in the low 32 bits.
        val x = Float.fromBits((position shr 32).toInt())
        (tracker.e as j0.c_2).a(time, x)
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        (tracker.f as j0.c_2).a(time, y)
    }

    suspend fun runScroll(logic: o.P0_2, block: o.c0_2) {
        hapticsSupported = true
        // coroutineScope returns only after the block and every coroutine it launches have
        // finished, so the flag covers the whole scroll.
        coroutineScope(o.i0_2(logic, block, null))
        hapticsSupported = false
    }

    companion object {
        @JvmStatic
        fun dispatchDelta(feedback: HapticFeedback, scope: o.M0_2, delta: Float): Float {
            val logic = feedback.audioManager as o.P0_2
            val offset = logic.g(logic.c(delta))
            val target = scope.a
            return logic.f(logic.d(o.P0_2.a(target, target.j, offset, 1)))
        }

        @JvmStatic
        suspend fun dispatchWheelScroll(
            feedback: HapticFeedback,
            logic: o.P0_2,
            event: o.Y_2,
            threshold: Float,
            maxSpeed: Float
        ) {
            val total = Ref.ObjectRef<o.Y_2>()
            total.element = event
            feedback.trackVelocity(event)
            // Events already queued in the channel are merged into this one, and each merged event
            // also feeds trackVelocity, so one scroll step covers them all.
            val pending = sumPendingEvents(feedback.spaceEffect as Channel<*>)
            if (pending != null) {
                feedback.trackVelocity(pending)
                total.element = total.element.a(pending)
            }
            val delta = Ref.FloatRef()
            delta.element = logic.f(logic.d(total.element.a))
            // When the check accepts the delta, nothing is scrolled and no fling is launched.
            if (o.X_2.a(delta.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = l.d_2.a(0.0f, 30)
            // delta, animationState and total are Ref holders, so the block can update them while
            // it runs.
            feedback.runScroll(
                logic,
                o.c0_2(delta, animationState, total, threshold, feedback, maxSpeed, logic, null)
            )

            val tracker = feedback.listener as y.o_2
            var velocity = a.a_2.f(
                (tracker.e as j0.c_2).b(Float.MAX_VALUE),
                (tracker.f as j0.c_2).b(Float.MAX_VALUE)
            )
            // Without a tracked velocity, derive one from the scrolled distance.
            if (velocity == 0L) {
                // For example, delta -250 with maxSpeed 2 gives speed min(2.5, 2) = 2, and scaled
                // is logic.c(-1) times 2000.
                val speed = min(abs(delta.element) / 100, maxSpeed)
                val scaled = logic.c(sign(delta.element)) * speed * 1000
                velocity = if (scaled == 0.0f) {
                    0L
                } else if (logic.d == o.j0_2.Horizontal) {
                    a.a_2.f(scaled, 0.0f)
                } else {
                    a.a_2.f(0.0f, scaled)
                }
            }
            val node = (feedback.vibrationAttributes as M.c_2).d as o.F0_2
            // launch returns at once, so this function finishes without waiting for the fling.
            node.C.c().launch(block = o.C0_2(node, velocity, null))
        }

        @JvmStatic
        suspend fun mergeNextEvent(
            feedback: HapticFeedback,
            total: Ref.ObjectRef<o.Y_2>,
            delta: Ref.FloatRef,
            logic: o.P0_2,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without waiting. Zero also ends up false, because
            // withTimeoutOrNull returns null at once for non-positive times.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, o.e0_2(feedback, null)) as o.Y_2?
            if (next == null) {
                return false
            }
            // Unlike sumPendingEvents, this replaces the total with the next event's position and
            // time, keeping only the earlier flag c.
            val previousFlag = total.element.c
            val position = next.a
            total.element = o.Y_2(position, next.b, previousFlag)
            delta.element = logic.f(logic.d(position))
            animationState.element = l.d_2.a(0.0f, 30)
            feedback.trackVelocity(next)
            return !o.X_2.a(delta.element)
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
        fun sumPendingEvents(channel: Channel<*>): o.Y_2? {
            val receive = A.L_2(21, channel)
            var total: o.Y_2? = null
            // Combining runs left to right, so events e1, e2 and e3 give e1.a(e2).a(e3), and no
            // events give null.
            val events = a.a_2.D(o.g0_2(receive, null))
            while (events.hasNext()) {
                var next = events.next() as o.Y_2
                if (total != null) {
                    next = total.a(next)
                }
                total = next
            }
            return total
        }
    }
}
