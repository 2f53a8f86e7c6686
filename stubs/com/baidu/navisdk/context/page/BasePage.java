/* Stand-in for the Baidu Navi SDK (its internals are not served here): the base of its
 * pages (type only). */
package com.baidu.navisdk.context.page;

public abstract class BasePage {
}
