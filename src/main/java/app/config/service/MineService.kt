package app.config.service

/** The personal centre: the class name of its main screen. */
interface MineService {
    fun mineClassName(): String
}
