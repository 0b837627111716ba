package ru.selvotec.component.amount_input.model

/**
 * setInputAction maps DONE to IME_ACTION_DONE and NEXT to IME_ACTION_NEXT.
 */
enum class AmountInputAction {
    // клавиша DONE (галка)
    DONE,

    // ожидание ввода из другого комопнента (стрелочка вниз)
    NEXT
}
