package person.common.util.search.bank.card

import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity

/** The banks whose name holds the words typed, in the list's order. */
object BankCardSearch {
    fun search(query: String, list: List<BankCardItemEntity>?): List<BankCardItemEntity> =
        list.orEmpty().filter { it.detailName.contains(query.trim()) }
}
