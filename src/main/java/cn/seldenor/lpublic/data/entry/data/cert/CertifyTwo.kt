/*
 * Holds a single integer certifyId that defaults to 0.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyTwo {
    var certifyId: Int = 0
}
