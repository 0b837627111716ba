package ru.tinkoff.core.components.analytics2;

/** The analytics system that a sink sends to: the statist system, or any other. */
public enum AnalyticsSystem {
    STATIST,
    OTHER
}
