/*
 * Stand-in for Compose runtime's MutableVector (androidx.compose.runtime.collection), under the
 * shrunk name the app's copies of Compose internals (app/scope) use: b = add, g = clear,
 * k = content, l = size, o = isNotEmpty, t = removeAt.
 */
package q

class f_2<T>(private var content: Array<T?>, private var size: Int) {

    fun b(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(size + 1, size * 2))
        }
        content[size++] = element
        return true
    }

    fun g() {
        content.fill(null, 0, size)
        size = 0
    }

    fun k(): Array<T?> = content

    fun l(): Int = size

    fun o(): Boolean = size != 0

    @Suppress("UNCHECKED_CAST")
    fun t(index: Int): T {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item as T
    }
}
