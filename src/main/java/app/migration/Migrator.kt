package app.migration

/** A migration, under the name that the PIN store's migration implements. */
interface Migrator : Migration
