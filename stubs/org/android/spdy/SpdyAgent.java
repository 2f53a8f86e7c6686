/* Stand-in for the spdy agent of the Alibaba network SDK (native libtnet, not served here): no
 * certificates to load. */
package org.android.spdy;

public class SpdyAgent {
    public static void InitializeCerts() {
    }
}
