/*
 * Hosts the feedback form and binds PersonalFeedbackVModel into the layout. When the view model
 * sets status 2 after a successful submission, onEvent closes the host activity.
 */
package com.bellano.module_person.ui.setting.feedback

import android.os.Bundle
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentFeedbackBinding

class PersonalFeedbackFragment : PersonalBaseFragment<PersonalFeedbackVModel, PersonFragmentFeedbackBinding>() {



    override fun onEvent(event: Int) {
        // 2 is the value PersonalFeedbackVModel sets on a code-0 reply, and the activity finishes
        // before the base handler sees the event.
        if (event == 2){
            requireActivity().finish()
        }
        super.onEvent(event)
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("意见反馈")
        mBinding.viewModel = mViewModel
    }



    override fun getLayout(): Int = R.layout.person_fragment_feedback

    override fun getViewModelClass(): Class<PersonalFeedbackVModel> = PersonalFeedbackVModel::class.java

    override fun init() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
}
