/*
 * Converts a DictionaryResp into a DictionaryModel. The name and title are copied as they are.
 * Each option response becomes a DictionaryOptionModel built from its value and title, in the
 * options' iteration order. The option conversion is written inline in the loop instead of being
 * delegated to optionMapper.
 */
package dictionary.mapper;

import app.support.AppUtilsKt;

import collections.CollectionUtils;

import config.ConfigBuilder;

import java.util.ArrayList;

import menu.DictionaryModel;
import menu.DictionaryOptionModel;

import ru.selvotec.core.data.entity.DictionaryOptionResp;
import ru.selvotec.core.data.entity.DictionaryResp;

public final class DictionaryMapper implements DataSource2 {
    public final ConfigBuilder optionMapper;

    public DictionaryMapper(ConfigBuilder configBuilder) {
        this.optionMapper = configBuilder;
    }

    public final DictionaryModel map(DictionaryResp from) {
        AppUtilsKt.checkNotNullParameter(from, "from");
        String name = from.getName();
        String title = from.getTitle();
        Iterable<DictionaryOptionResp> options = (Iterable) from.getOptions();
        // The list's initial capacity comes from CollectionUtils.sizeOrDefault applied to the
        // options.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(options));
        for (DictionaryOptionResp dictionaryOptionResp : options) {
            // The getClass() result is discarded; the call only throws NullPointerException when
            // optionMapper is null.
            this.optionMapper.getClass();
            AppUtilsKt.checkNotNullParameter(dictionaryOptionResp, "from");
            arrayList.add(new DictionaryOptionModel(dictionaryOptionResp.getValue(), dictionaryOptionResp.getTitle()));
        }
        return new DictionaryModel(name, title, arrayList);
    }
}
