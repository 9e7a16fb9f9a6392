// Stand-in for Java's view of androidx.compose.runtime.Updater.set, whose JVM name (set-impl) Java can't call; hands on to the real Updater.
@file:JvmName("Updaters")

package androidx.compose.runtime

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
