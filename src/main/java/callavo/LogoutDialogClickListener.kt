package callavo

import android.content.DialogInterface
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment

/** The company terms screen's sign-out question: [button] 0 (confirm) signs out, 1 (cancel) stays. */
class LogoutDialogClickListener(private val fragment: CallaVoFragment, private val button: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (button == 0) fragment.getViewModel().logout()
    }
}
