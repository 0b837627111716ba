/*
 * Converts between JSON objects and RequisitesWrapperResp through Moshi. fromJson walks the
 * object's keys, matches each against the options table and hands its value to the sub-adapter for
 * that field; toJson writes all five keys in a fixed order. The sub-adapters come from the Moshi
 * instance once, at construction, and are reused on every call, with one AbilityResp adapter
 * shared by can_create and can_edit. items and allow_types may be absent or null, while
 * can_create, can_edit and pci_dss must be present and non-null or reading throws.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp

internal class RequisitesWrapperRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequisitesWrapperResp>() {
  /**
   * The position of each name is the index that selectName returns and that fromJson's when
   * branches on: "items" is 0 and "pci_dss" is 4, so reordering this list without the branches
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "allow_types",
      "can_create", "can_edit", "pci_dss")

  private val nullableListOfRequisiteRespAdapter: JsonAdapter<List<RequisiteResp>?> =
      moshi.adapter<List<RequisiteResp>?>(Types.newParameterizedType(List::class.java,
      RequisiteResp::class.java), emptySet(), "items")

  private val nullableListOfRequisiteTypeRespAdapter: JsonAdapter<List<RequisiteTypeResp>?> =
      moshi.adapter<List<RequisiteTypeResp>?>(Types.newParameterizedType(List::class.java,
      RequisiteTypeResp::class.java), emptySet(), "allowedTypes")

  /**
   * Both can_create and can_edit hold an AbilityResp, so this one adapter serves both keys.
   */
  private val abilityRespAdapter: JsonAdapter<AbilityResp> =
      moshi.adapter<AbilityResp>(AbilityResp::class.java, emptySet(), "creationAbility")

  private val pciDssRespAdapter: JsonAdapter<PciDssResp> =
      moshi.adapter<PciDssResp>(PciDssResp::class.java, emptySet(), "pciDss")

  override fun fromJson(reader: JsonReader): RequisitesWrapperResp {
    // Every local starts null, so a null after the loop means the key never appeared, or, for the
    // two lists only, that it held JSON null.
    var items: List<RequisiteResp>? = null

    var allowedTypes: List<RequisiteTypeResp>? = null

    var creationAbility: AbilityResp? = null

    var editingAbility: AbilityResp? = null

    var pciDss: PciDssResp? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1, and a key seen twice simply overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
            // items
            items = this.nullableListOfRequisiteRespAdapter.fromJson(reader)
        }
        1 -> {
            // allow_types
            allowedTypes = this.nullableListOfRequisiteTypeRespAdapter.fromJson(reader)
        }
        2 -> {
            // can_create
            creationAbility = this.abilityRespAdapter.fromJson(reader) ?: throw
                    // A JSON null for a required field is rejected at once, and the error names
                    // both the Kotlin property and the JSON key.
                    Util.unexpectedNull("creationAbility", "can_create", reader)
        }
        3 -> {
            // can_edit
            editingAbility = this.abilityRespAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("editingAbility", "can_edit", reader)
        }
        4 -> {
            // pci_dss
            pciDss = this.pciDssRespAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pciDss", "pci_dss", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were missing from the object, and they are checked in
    // argument order: for {"items": [], "can_create": {...}}, creationAbility passes and the
    // missingProperty error is thrown for editingAbility.
    return RequisitesWrapperResp(
        items = items,
        allowedTypes = allowedTypes,
        creationAbility = creationAbility ?: throw Util.missingProperty("creationAbility",
            "can_create", reader),
        editingAbility = editingAbility ?: throw Util.missingProperty("editingAbility",
            "can_edit", reader),
        pciDss = pciDss ?: throw Util.missingProperty("pciDss", "pci_dss", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequisitesWrapperResp?) {
    // A null root value is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order, whatever order they had when read.
    writer.name("items")
    this.nullableListOfRequisiteRespAdapter.toJson(writer, value.items)

    writer.name("allow_types")
    this.nullableListOfRequisiteTypeRespAdapter.toJson(writer, value.allowedTypes)

    writer.name("can_create")
    this.abilityRespAdapter.toJson(writer, value.creationAbility)

    writer.name("can_edit")
    this.abilityRespAdapter.toJson(writer, value.editingAbility)

    writer.name("pci_dss")
    this.pciDssRespAdapter.toJson(writer, value.pciDss)

    writer.endObject()
  }

  /**
   * The capacity of 43 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 21 for
   * the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequisitesWrapperResp").append(')') }
}
