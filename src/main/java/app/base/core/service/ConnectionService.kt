package app.base.core.service

import java.io.Closeable

/** The trip's connection to the track service (鹰眼), closed when the trip is cancelled. */
interface ConnectionService {
    /** The running trip's connection, or null when none is open. */
    fun getConnection(): Closeable?
}
