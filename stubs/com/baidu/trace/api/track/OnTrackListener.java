/* Stand-in for the Baidu Trace SDK's track query listener (com.baidu.trace; not served). */
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
    public void onDistanceCallback(DistanceResponse response) {
    }
}
