package migrations

import app.migration.Migration

/** A migration, under the name that the preferences' migration implements. */
interface PrefsMigration : Migration
