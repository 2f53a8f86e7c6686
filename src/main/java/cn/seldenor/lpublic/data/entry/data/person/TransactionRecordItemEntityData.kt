/*
 * Holds a nullable page of transaction record items plus nullable disburse and income figures.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.data.BaseListEntity

data class TransactionRecordItemEntityData(
    val disburse: Double?,
    val iPage: BaseListEntity<TransactionRecordItemEntity>?,
    val income: Double?
)
