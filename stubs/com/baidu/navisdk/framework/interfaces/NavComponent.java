/* Stand-in for the Baidu Navi SDK (its internals are not served here): a component of the
 * navigation framework (type only). */
package com.baidu.navisdk.framework.interfaces;

public interface NavComponent {
}
