/*
 * Empty view model that only inherits behaviour from PersonalBaseViewModel.
 */
package com.bellano.module_person.ui.simple

import com.bellano.module_person.base.PersonalBaseViewModel

class SimpleVModel: PersonalBaseViewModel() {
}
