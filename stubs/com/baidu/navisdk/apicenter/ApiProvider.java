/* Stand-in for the Baidu Navi SDK (its internals are not served here): a provider of its api
 * center (type only). */
package com.baidu.navisdk.apicenter;

public interface ApiProvider {
}
