/* Stand-in for the Baidu Navi SDK (its internals are not served here): an event of its state
 * machine (type only). */
package com.baidu.navisdk.framework.statemachine;

public interface StateEvent {
}
