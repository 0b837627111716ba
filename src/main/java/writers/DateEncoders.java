package writers;

import net.minidev.json.writer.BeansMapper;
import net.minidev.json.writer.JsonReaderI;

/** json-smart's mapper of JSON values to dates, under the name the mapper registry uses. */
public final class DateEncoders {
    public static final JsonReaderI DATE = BeansMapper.MAPPER_DATE;
}
