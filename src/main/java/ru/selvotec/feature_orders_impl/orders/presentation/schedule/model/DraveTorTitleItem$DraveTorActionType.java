package ru.selvotec.feature_orders_impl.orders.presentation.schedule.model;

/** What a title row of the orders schedule stands for, and so what its action button does. */
public enum DraveTorTitleItem$DraveTorActionType {
    /** The professions: the button chooses them all, or drops them all once all are chosen. */
    PROFESSIONS
}
