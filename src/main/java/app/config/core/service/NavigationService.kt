package app.config.core.service

/** Where the rated order's screen goes next: back to the home's order list, or rate again. */
interface NavigationService {
    /** The navigation from the screen on top. */
    fun b(): NavigationService?

    fun toGroup()

    fun reComment()
}
