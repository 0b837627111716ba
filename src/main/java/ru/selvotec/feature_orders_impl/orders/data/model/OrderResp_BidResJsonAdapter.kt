/*
 * Converts between JSON bid objects and OrderResp.BidRes. fromJson walks the object once,
 * dispatching each key by its index in the options table to a per-field adapter resolved from the
 * Moshi instance at construction; the nested "status" object goes to whatever adapter Moshi
 * supplies for StatusRes. The required id and status are checked twice: an explicit null fails
 * while reading, and an absent key fails after the object closes. toJson writes the four fields in
 * a fixed order.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class OrderResp_BidResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.BidRes>() {
  /**
   * Index order here must match the when branches in fromJson: id is 0, status 1, customer_comment
   * 2, amount_to_pay 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "status", "customer_comment", "amount_to_pay")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<OrderResp.BidRes.StatusRes> =
      moshi.adapter(OrderResp.BidRes.StatusRes::class.java, emptySet(), "status")

  private val customerCommentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerComment")

  private val amountToPayAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amountToPay")

  override fun fromJson(reader: JsonReader): OrderResp.BidRes {
    var id: String? = null
    var status: OrderResp.BidRes.StatusRes? = null
    var customerComment: String? = null
    var amountToPay: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> status = statusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        2 -> customerComment = customerCommentAdapter.fromJson(reader)
        // A missing or null amount_to_pay leaves amountToPay null, in the same way as
        // customerComment.
        3 -> amountToPay = amountToPayAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"status":{...}} with no id, the loop finishes and missingProperty throws for id before
    // status is checked.
    return OrderResp.BidRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        customerComment = customerComment,
        amountToPay = amountToPay
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.BidRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("customer_comment")
    customerCommentAdapter.toJson(writer, value_.customerComment)
    writer.name("amount_to_pay")
    amountToPayAdapter.toJson(writer, value_.amountToPay)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderResp.BidRes").append(')') }
}
