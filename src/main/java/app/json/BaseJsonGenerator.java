/*
 * Sets up shared generator state from a feature bitmask. The constructor creates a root write
 * context of type 0, with a duplicate detector only when strict detection is enabled. It also
 * fixes the numbers-as-strings flag, the default root separator, an escape limit of 127 when
 * non-ASCII escaping is on, and unquoted names when field-name quoting is off. h turns one feature
 * off later and undoes the state that was derived from it; o replaces the root separator.
 */
package app.json;

import com.fasterxml.jackson.core.JsonGenerator$Feature;
import com.fasterxml.jackson.core.f_2;
import com.fasterxml.jackson.core.n_2;

import app.util2.DuplicateDetector;

import jsonbase.JsonGeneratorBase;

import jsonio.EscapeTables;
import jsonio.IoContext;

import jsonutil.SerializedStringDefaults;

public abstract class BaseJsonGenerator extends JsonGeneratorBase {

    public static final int[] DEFAULT_OUTPUT_ESCAPES = EscapeTables.ASCII_ESCAPES;

    public n_2 _rootValueSeparator;

    public final IoContext _ioContext;

    public int _maximumNonEscapedChar;
    public int[] _outputEscapes = DEFAULT_OUTPUT_ESCAPES;

    public boolean _unquotedFieldNames;

    public BaseJsonGenerator(IoContext ioContext, int features) {
        this._features = features;
        // The detector is built around this generator, and the write context takes it, so contexts
        // created from the root can derive their own detectors from it.
        DuplicateDetector duplicateDetector = JsonGenerator$Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ? new DuplicateDetector(this) : null;
        this._writeContext = new ObjectWriteContext(0, null, duplicateDetector);
        this._cfgNumbersAsStrings = JsonGenerator$Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
        this._rootValueSeparator = SerializedStringDefaults.defaultRootSeparator;
        this._ioContext = ioContext;
        if (JsonGenerator$Feature.ESCAPE_NON_ASCII.enabledIn(features)) {
            // 127 is the highest ASCII code. When the feature is off, the field keeps its default
            // of 0, the same value h restores.
            this._maximumNonEscapedChar = 127;
        }
        this._unquotedFieldNames = !JsonGenerator$Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    @Override
    public final f_2 h(JsonGenerator$Feature feature) {
        int mask = feature.getMask();
        // The bit is cleared for every feature, including features outside FEATURE_MASK.
        this._features &= ~mask;
        // Only features inside FEATURE_MASK have derived fields to undo here. QUOTE_FIELD_NAMES is
        // checked separately below.
        if ((mask & JsonGeneratorBase.FEATURE_MASK) != 0) {
            if (feature == JsonGenerator$Feature.WRITE_NUMBERS_AS_STRINGS) {
                this._cfgNumbersAsStrings = false;
            } else if (feature == JsonGenerator$Feature.ESCAPE_NON_ASCII) {
                this._maximumNonEscapedChar = 0;
            } else if (feature == JsonGenerator$Feature.STRICT_DUPLICATE_DETECTION) {
                // Only the current context loses its detector. Children it creates from now on get
                // none, because the create methods derive a child's detector from the parent's.
                ObjectWriteContext writeContext = this._writeContext;
                writeContext.dupDetector = null;
                this._writeContext = writeContext;
            }
        }
        if (feature == JsonGenerator$Feature.QUOTE_FIELD_NAMES) {
            this._unquotedFieldNames = true;
        }
        return this;
    }

    @Override
    public final void o(n_2 separator) {
        this._rootValueSeparator = separator;
    }
}
