/*
 * Builds one ChallengeSelectInfoItem from a JSON object by reading the whole value as a tree
 * through the parser's codec. It then makes an item from a field's key and value. The parser must
 * have a codec, or an IllegalStateException is thrown before anything is read.
 */
package ru.lorvimex.tds.sdk.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem;

public class ChallengeSelectInfoItemDeserializer extends JsonDeserializer {

    @Override
    public ChallengeSelectInfoItem deserialize(final JsonParser jsonParser, final DeserializationContext deserializationContext) {
        final ObjectCodec oc = jsonParser.o();
        if (oc == null) {
            throw new IllegalStateException("No ObjectCodec defined for parser, needed for deserialization");
        }
        ChallengeSelectInfoItem item = null;
        final JsonNode node = (JsonNode) oc.a(jsonParser);
        // Any node that is not an object, or an object with no fields, leaves item null, and null
        // is returned. For {"1":"Visa","2":"Card"} the loop builds two items and returns the one
        // keyed "2".
        if (node instanceof ObjectNode) {
            final ObjectNode chlgSelItemNd = (ObjectNode) node;
            // The last field of the object wins
            for (Map.Entry<String, JsonNode> itemEntry : chlgSelItemNd.b.entrySet()) {
                item = new ChallengeSelectInfoItem(itemEntry.getKey(), itemEntry.getValue().g());
            }
        }
        return item;
    }
}
