/* Stand-in for the Baidu Navi SDK (its internals are not served here): a state message
 * (voice state). */
package com.baidu.navisdk.framework.message.bean;

public class StateMessage {
    public VoiceState state;

    public enum VoiceState {
        START
    }
}
