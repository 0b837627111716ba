/*
 * Empty fragment; passing 0 means it inflates no view.
 */
package ru.selvotec.core.fragment

import androidx.fragment.app.Fragment

class DummyFragment:Fragment(0)
