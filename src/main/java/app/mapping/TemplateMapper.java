package app.mapping;

import app.support.AppUtilsKt;

import collections.CacheDefaults;
import collections.CollectionUtils;

import dictionary.mapper.DataSource2;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

/**
 * Null strings become "" and a null placeholder list becomes CacheDefaults.EMPTY. The id is copied
 * as is and may be null.
 */
public final class TemplateMapper implements DataSource2 {
   public final EmptyMarker converter;

   public TemplateMapper(EmptyMarker converter) {
      this.converter = converter;
   }

   public final TemplateModel toTemplateModel(TemplateRes from) {
      AppUtilsKt.checkNotNullParameter(from, "from");
      String id = from.getId();
      String name = from.getName();
      if (name == null) {
         name = "";
      }

      String description = from.getDescription();
      if (description == null) {
         description = "";
      }

      // from.group is dereferenced without a check, so a null group throws NullPointerException.
      // The same holds for from.agent below.
      String groupName = from.getGroup().getId();
      List placeholders = from.getPlaceholders();
      ArrayList mapped;
      if (placeholders != null) {
         Iterable iterable = (Iterable)placeholders;
         // Pre-sized from the source list so that adding placeholders does not regrow it.
         mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));

         for (TemplateRes.PlaceholderRes res : (Iterable<TemplateRes.PlaceholderRes>)iterable) {
            // Throws NullPointerException here if converter is null, even when the list is
            // non-empty but otherwise valid.
            this.converter.getClass();
            AppUtilsKt.checkNotNullParameter(res, "from");
            PlaceholderValueProperty valueProperty = PlaceholderValueProperty.INSTANCE;
            PlaceholderType type = PlaceholderType.UNKNOWN;
            PlaceholderType[] types = PlaceholderType.values();
            int length = types.length;
            int index = 0;

            // first placeholder type whose value equals the raw type, else UNKNOWN
            PlaceholderType match;
            // This is a linear scan over values(), so if two constants share a value, the earlier
            // one wins. A null raw type matches only a constant whose value is null. For example,
            // a raw type that equals no constant's value leaves type as UNKNOWN.
            while(true) {
               if (index >= length) {
                  match = null;
                  break;
               }

               match = types[index];
               if (AppUtilsKt.equalsNullable(valueProperty.get(match), res.getType())) {
                  break;
               }

               ++index;
            }

            if (match != null) {
               type = match;
            }

            String placeholderDescription = res.getDescription();
            if (placeholderDescription == null) {
               placeholderDescription = "";
            }

            String code = res.getCode();
            if (code == null) {
               code = "";
            }

            String title = res.getTitle();
            if (title == null) {
               title = "";
            }

            mapped.add(new PlaceholderModel(code, type, placeholderDescription, title));
         }
      } else {
         mapped = null;
      }

      // Only a null list is replaced. An empty source list yields a new empty ArrayList.
      List result = mapped == null ? CacheDefaults.EMPTY : mapped;
      String agentId = from.getAgent().getId();
      boolean enableAuthorComment = from.getEnableAuthorComment();
      return new TemplateModel(id, name, description, agentId, groupName, enableAuthorComment, result);
   }
}
