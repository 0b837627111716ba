package inputstate;

import java.util.regex.Pattern;

import textutil.ByteUtils;

public abstract class EmailValidator {
    public static final Pattern emailPattern = Pattern.compile(".+\\@.+\\..+");

    public static boolean isValid(String str) {
        return (str == null || ByteUtils.isBlank(str) || !emailPattern.matcher(str).matches()) ? false : true;
    }
}
