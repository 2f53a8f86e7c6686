package backend

/**
 * The back-end stand-in for every test that talks HTTP. The app's Retrofit client reads the
 * server (system property `fengdu.server`) once, when it is first created, so the stand-in is
 * started once, on free ports, and the property set before any test reaches Retrofit: touch
 * [server] first (e.g. in @Before) in every test class that talks HTTP.
 */
object SharedBackend {
    val server: StandInBackend by lazy {
        StandInBackend().apply {
            start(0, 0)
            System.setProperty("fengdu.server", baseUrl())
        }
    }

    private var lastMobile = System.currentTimeMillis() % 100_000_000L

    /** A phone number the back end has not seen yet (the stand-in lives as long as the JVM). */
    @Synchronized
    fun newMobile(): String = "139" + String.format("%08d", ++lastMobile % 100_000_000L)
}
