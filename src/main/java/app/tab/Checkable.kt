/*
 * Declares one query that reports whether an implementer is currently checked.
 */
package app.tab

interface Checkable {

    /**
     *  [Checkable.isChecked]
     *
     *  是否选中
     */
    fun isChecked(): Boolean
}
