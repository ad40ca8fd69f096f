/*
 * Applies and later undoes the thread-local changes of each ThreadContextElement in a coroutine
 * context. updateThreadContext counts those elements with a fold, updates them and returns the old
 * state in a shape chosen by the count. restoreThreadContext takes that value back, so the two are
 * called as a pair with the same context.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import marker.NamedMarker

/**
 * `NO_THREAD_ELEMENTS`哨兵对象，表示coroutine上下文中没有线程元素。
 */
@JvmField
val NO_THREAD_ELEMENTS = NamedMarker(4, "NO_THREAD_ELEMENTS")

/**
 * 统计线程元素：只有一个元素时结果为该元素本身，否则为元素数量。
 */
@JvmField
val countThreadElements = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // The fold starts from 0. The first thread element sees 0 and becomes the result. The
        // second sees that element, not an Int, so it counts 1 + 1 = 2, and a third gives 3. Other
        // elements pass the value on, so a context with none gives 0.
        val inCount = countOrElement as? Int ?: 1
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

/**
 * 查找上下文中的第一个线程元素。
 */
@JvmField
val findFirstThreadElement = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

/**
 * 更新每个线程元素，并把旧值与元素依次记录到 [ThreadState] 中。
 */
@JvmField
val updateState = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val threadElement = element as ThreadContextElement<Any?>
        val value = threadElement.updateThreadContext(state.context)
        val i = state.index
        state.values[i] = value
        // With elements A then B, A's old value and A go into slot 0, and B's go into slot 1.
        state.index = i + 1
        state.elements[i] = threadElement
    }
    state
}

/**
 * 返回旧的coroutine上下文线程元素的状态。
 * - `NO_THREAD_ELEMENTS`表示coroutine上下文不包含线程元素。
 * - [ThreadState] 表示上下文包含多个线程元素，保存了它们各自的旧值。
 * - 否则返回唯一的 [ThreadContextElement] 的旧状态。
 */
@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A caller can pass an earlier fold result as countOrElement to skip recounting.
    val current = countOrElement ?: context.fold(0, countThreadElements)!!
    return when {
        current === 0 -> NO_THREAD_ELEMENTS
        current is Int -> context.fold(ThreadState(context, current), updateState)
        else -> (current as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * 将线程元素恢复到上下文值的旧状态中。
 */
@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // 按与更新相反的顺序恢复
        for (i in oldState.elements.size - 1 downTo 0) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(oldState.context, oldState.values[i])
        }
    } else {
        // With a single element, the state is that element's own old value, so the element is
        // found again as the first thread element of the context.
        val element = context.fold(null, findFirstThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}
