package backend

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Each test's app installs its CrashHandler as the JVM's default handler, which ends the JVM on an uncaught error. An answer
 * that a test's screens asked for can land after the test, while Robolectric sets up the next one (no ActivityThread yet);
 * between tests that handler is taken down again, so such an answer is only printed (surefire's `listener`).
 */
class CrashHandlerReset : RunListener() {
    override fun testFinished(description: Description) = Thread.setDefaultUncaughtExceptionHandler(null)
}
