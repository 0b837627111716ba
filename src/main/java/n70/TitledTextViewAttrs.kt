package n70

import ru.selvotec.R

/** The attributes of a TitledTextView in a layout: its title (0), value (1) and the value's mask (2). */
object TitledTextViewAttrs {
    @JvmField
    val styleable: IntArray = R.styleable.TitledTextView
}
