package core.api

/** Request settings of the face service. */
object ApiConfig {
    const val DEFAULT_TIMEOUT = 15

    const val DEFAULT_RETRY = 1
}
