/*
 * Holds a single integer certify_id that defaults to 0; this snake_case name differs from the
 * certifyId used in CertifyTwo.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyOne {
    var certify_id: Int = 0
}
