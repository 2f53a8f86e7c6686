/*
 * Declares an empty class with no members, annotations or behaviour.
 */
package cn.seldenor.lpublic.data.database

class Converters
