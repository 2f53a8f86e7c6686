/*
 * Builds the car levels offered in a selection dialog and marks the ones already chosen. Set
 * maxLevel and levelCodes before calling loadLevels. It fills levels from maxLevel, matches
 * levelCodes against each level's display text, and flags the matches through markSelected. A
 * click on id 1 that passes the inherited check posts status 4096.
 */
package cn.seldenor.fengdudriver.viewmodel.dialog

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.common.LogUtil2
import app.common.NetUtils
import cn.seldenor.fengdudriver.BR
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel
import cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel

class SelectLevelViewModel : MainBaseViewModel() {
    /**
     * Puts the car level setting string into the inherited observableText as soon as the view
     * model is created.
     */
    init {
        observableText.set(getApplication<Application>().getString(R.string.model_setting_carlevel_setting))
    }

    val levels = ObservableArrayList<ListItem>()
    /**
     * After markSelected runs, this holds the last bean it marked.
     */
    private var current: CarLevelBean? = null
    /**
     * Comma-separated display texts of the preselected levels; an empty value selects the first
     * listed level instead.
     */
    var levelCodes: String = ""
    /**
     * The list runs downward from this level, except that 5 yields only levels 5 and 4, and 4
     * yields only level 4; any value outside 1–5 adds no level.
     */
    var maxLevel =1

    /** 加载车辆等级*/
    fun loadLevels() {
        // Clearing first means each call builds fresh beans instead of appending duplicates to the
        // list.
        levels.clear()
        LogUtil2.i(ModelSettingViewModel::class, "----------${levelCodes}")
          when (maxLevel){
              5 -> {
                  var content = getApplication<Application>().getString(R.string.public_car_level_five)
                  levels.add(CarLevelBean(5, content))
                  val four = getApplication<Application>().getString(R.string.public_car_level_four)
                  levels.add(CarLevelBean(4, four))
              }
              4 -> {
                  var content = getApplication<Application>().getString(R.string.public_car_level_four)
                  levels.add(CarLevelBean(4, content))
              }
              3 -> {
                  var content = getApplication<Application>().getString(R.string.public_car_level_three)
                  levels.add(CarLevelBean(3, content))
                  val two = getApplication<Application>().getString(R.string.public_car_level_two)
                  levels.add(CarLevelBean(2, two))
                  val one = getApplication<Application>().getString(R.string.public_car_level_one)
                  levels.add(CarLevelBean(1, one))
              }
              2 -> {
                  val two = getApplication<Application>().getString(R.string.public_car_level_two)
                  levels.add(CarLevelBean(2, two))
                  val one = getApplication<Application>().getString(R.string.public_car_level_one)
                  levels.add(CarLevelBean(1, one))
              }
              1 -> {
                  val one = getApplication<Application>().getString(R.string.public_car_level_one)
                  levels.add(CarLevelBean(1, one))
              }
          }
        val selectLevels = ObservableArrayList<CarLevelBean>()//构建选中的类型列表
        if (TextUtils.isEmpty(levelCodes)) {//当没有选中的类型时，默认选中第一项
            selectLevels.add(levels[0] as CarLevelBean)
        } else {
            selectLevels.clear();
            // Each piece is compared with a bean's content text, not with its id; for example,
            // with maxLevel 2, a piece equal to level two's string selects only that bean, and a
            // piece with no match is skipped.
            val fruitList = NetUtils.splitComma(levelCodes);
            for (i in fruitList.indices) {
                LogUtil2.i(SelectLevelViewModel::class, "--------------------" + fruitList[i])
                for (j in levels.indices) {
                    val levelsCarLevelBean = levels[j] as CarLevelBean
                    if (fruitList[i]== levelsCarLevelBean.content.get()) {
                        selectLevels.add(levels[j] as CarLevelBean)
                        // Stops at the first matching bean; a repeated piece adds the same bean
                        // twice, and marking it twice has the same effect as marking it once.
                        break;
                    }
                }
            }
        }
        markSelected(selectLevels)
    }

    override fun isFastClick(id: Int): Boolean {
        if (super.isFastClick(id)) {
            //取消
            if (id == 1) {
                statusLiveData.value = 4096
            }
            return super.isFastClick(id)
        }

        return false
    }

    /**
     * One list row, bound into layout level_activity_item through the BR.item variable.
     */
    inner class CarLevelBean(inId: Int, inContent: String) : ListItem() {
        val id = ObservableField<Int>(inId)
        val content = ObservableField<String>(inContent)
        /**
         * Starts with the unselected drawable, which markSelected replaces with the selected one.
         */
        val background = ObservableInt(R.drawable.order_radius_bgede_d5)
        val isSelect = ObservableBoolean(false)

        override fun getLayout(): Int {
            return R.layout.level_activity_item
        }

        override fun getvariableId(): Int {
            // data binding variable id
            return BR.item
        }
    }

    /**
     * Only sets the flags on the given beans and never clears any others, so it relies on
     * loadLevels having just built fresh beans.
     */
    private fun markSelected(levels: MutableList<CarLevelBean>) {
        for (i in levels.indices) {
            levels[i].also { current = it }
            current?.isSelect?.set(true)
            current?.background?.set(R.drawable.order_radius_bg1ca_d5)
        }
    }
}
