package home

import androidx.lifecycle.ViewModel

/**
 * What the screens of one activity share about the home screen: whether the company's terms are
 * opened to be edited from home (true) or to be accepted after a company is chosen (false).
 * No arguments: the activity's default factory makes it.
 */
class HomeViewModel : ViewModel() {
    var isEditingCallaVo: Boolean = false
        private set

    fun setEditCallaVo(editing: Boolean) {
        isEditingCallaVo = editing
    }
}
