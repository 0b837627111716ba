package inputstate;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public abstract class EmailValidator {
    public static final Pattern emailPattern = Pattern.compile(".+\\@.+\\..+");

    public static boolean isValid(String str) {
        return (str == null || StringsKt.isBlank(str) || !emailPattern.matcher(str).matches()) ? false : true;
    }
}
