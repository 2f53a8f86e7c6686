/*
 * Declares an empty class with no properties or behaviour.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class CommentsOrder
