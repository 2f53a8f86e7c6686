package app.config.item

/** Click of a payment choice in the list. */
interface SelectInterface {
    fun onSelect()
}
