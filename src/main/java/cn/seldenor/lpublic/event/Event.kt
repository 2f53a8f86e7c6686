package cn.seldenor.lpublic.event

/** A value handed through LiveData that is acted on once (a navigation result, a step's bundle). */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null after that. */
    fun getIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
