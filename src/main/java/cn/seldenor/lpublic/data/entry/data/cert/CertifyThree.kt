/*
 * Declares an empty class with no fields and no constructor parameters.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyThree
