/*
 * Pairs a nullable name with a nullable code, both declared as mutable constructor properties.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class PlateBean(var name: String?, var code: String?)
