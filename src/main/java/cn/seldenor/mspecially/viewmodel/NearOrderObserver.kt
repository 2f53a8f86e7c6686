/*
 * Handles the nearby-order response for SpeciallyMainViewModel: on code 0, returned records
 * rebuild the items through buildOrderItems, while an empty response clears the list.
 */
package cn.seldenor.mspecially.viewmodel

import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean

class NearOrderObserver(private val viewModel: SpeciallyMainViewModel) : BaseObserver<Results<NearOrderBean>>(){
    override fun onSuccess(t: Results<NearOrderBean>) {
        if (t.code == 0) {
            if (t.data == null) {
                // Any RunningOrderItem at index 0 is copied out before clear() and added back, so
                // it is the only item that survives an empty response.
                val objet = ArrayList<ListItem>()
                if (viewModel.items.isNotEmpty() && viewModel.items[0] is SpeciallyMainViewModel.RunningOrderItem) {
                    objet.add(viewModel.items[0])
                }
                viewModel.items.clear()
                viewModel.items.addAll(objet)
            } else {
                val records = t.data?.records!!

                viewModel.buildOrderItems(records)
            }
        }
    }
}
