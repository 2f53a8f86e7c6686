/*
 * Supplies a factory that, on each invocation, returns a new MutableLiveData holding an empty
 * HashMap of chart Entry lists keyed by string.
 */
package com.bellano.module_person.ui.evaluate

import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import java.util.ArrayList
import java.util.HashMap

internal object LineMapListInitializer : () -> (MutableLiveData<HashMap<String, ArrayList<Entry>>>) {
    override fun invoke(): MutableLiveData<HashMap<String, ArrayList<Entry>>> {
        return MutableLiveData(HashMap())
    }
}
