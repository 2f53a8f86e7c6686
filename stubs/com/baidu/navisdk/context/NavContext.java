/* Stand-in for the Baidu Navi SDK (its internals are not served here): the navigation
 * context a module runs in (type only). */
package com.baidu.navisdk.context;

public class NavContext {
}
