package ru.selvotec.core.data.security;

/** PinkmanMigrator's companion object (PinkmanMigrator.Companion): it holds nothing. */
public final class ConfigLoader {
    public ConfigLoader(Object defaultConstructorMarker) {
    }
}
