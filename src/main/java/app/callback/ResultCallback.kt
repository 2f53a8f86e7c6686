package app.callback

/** The answer of a third-party authorisation: the fields the platform returned. */
interface ResultCallback {
    fun onResult(map: Map<String, String>)
}
