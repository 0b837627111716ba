package requisiteform

import android.view.View
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisiteCreationBinding

/**
 * Functions of the requisite creation screen, picked by [role] as its fragment gives them:
 * - 8: the screen's view binding, bound to its root view.
 */
class RequisiteCreationFunctions(@JvmField val role: Int) : (View) -> FragmentRequisiteCreationBinding {

    override fun invoke(view: View): FragmentRequisiteCreationBinding = FragmentRequisiteCreationBinding.bind(view)
}
