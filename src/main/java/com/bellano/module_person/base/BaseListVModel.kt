package com.bellano.module_person.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.item.ListItem
import com.bellano.module_person.R

/**
 * A paged list: [loadPage] asks for a page, [updateList] hands its records back with the list's
 * state (0 more pages, 1 the last page, -1 failed); status 36865 then ends the pull-to-refresh.
 */
abstract class BaseListVModel : PersonalBaseViewModel() {
    val items = ObservableArrayList<ListItem>()
    val statusText = ObservableField("")
    private var page = 1
    private var state = 0

    abstract fun loadPage(page: Int)

    fun refresh() {
        page = 1
        loadPage(page)
    }

    fun loadMore() {
        if (state == 0 || (state == -1 && items.isNotEmpty())) loadPage(++page)
    }

    fun updateList(records: List<ListItem>? = null, flag: Int) {
        if (flag == -1 && page > 1) page--
        if (page == 1 && flag != -1) items.clear()
        records?.let { items.addAll(it) }
        state = flag
        statusText.set(when (flag) {
            1 -> getResString(R.string.person_list_no_more)
            -1 -> getResString(R.string.person_list_load_failed)
            else -> ""
        })
        statusLiveData.value = 36865
    }
}
