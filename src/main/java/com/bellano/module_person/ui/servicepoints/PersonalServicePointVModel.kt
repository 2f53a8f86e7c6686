/*
 * View model for the service points screen that adds nothing to PersonalBaseViewModel.
 */
package com.bellano.module_person.ui.servicepoints

import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalServicePointVModel : PersonalBaseViewModel() {
}
