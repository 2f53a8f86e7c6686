/*
 * Serializable holder for a Fragment class, passed to SimpleFragmentActivity.start.
 */
package com.bellano.module_person.ui.simple

import androidx.fragment.app.Fragment
import java.io.Serializable

class SimpleClazzEntity(val clazz: Class<out Fragment>) : Serializable
