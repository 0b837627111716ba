package remote;

/**
 * The base64 codec's branch-free helpers under the name that base64.Base64Value and
 * base64.EncodedBase64 give them: comparisons that answer 1 or 0, a select on such a flag, and the
 * URL-safe digit of a sextet. Written from those callers; the arguments are small (a byte or a
 * sextet), so the differences below never overflow.
 */
public final class LocationDataEvent {

    private LocationDataEvent() {
    }

    /** 1 when a > b, else 0. */
    public static int isGreaterThan(int a, int b) {
        return (b - a) >>> 31;
    }

    /** 1 when a < b, else 0. */
    public static int isLessThan(int a, int b) {
        return (a - b) >>> 31;
    }

    /** 1 when a == b, else 0. */
    public static int isEqual(int a, int b) {
        int diff = a ^ b;
        return 1 ^ ((diff | -diff) >>> 31);
    }

    /** ifOne when flag is 1, ifZero when it is 0. */
    public static int select(int flag, int ifOne, int ifZero) {
        return (~(flag - 1) & ifOne) | ((flag - 1) & ifZero);
    }

    /**
     * The URL-safe alphabet's digit of a sextet (0..63): A-Z, a-z, 0-9, then '-' and '_'.
     */
    public static byte encodeSextet(int sextet) {
        int upper = isLessThan(sextet, 26);
        int lower = isGreaterThan(sextet, 25) & isLessThan(sextet, 52);
        int digit = isGreaterThan(sextet, 51) & isLessThan(sextet, 62);
        return (byte) (select(upper, sextet + 'A', 0)
                | select(lower, sextet - 26 + 'a', 0)
                | select(digit, sextet - 52 + '0', 0)
                | select(isEqual(sextet, 62), '-', 0)
                | select(isEqual(sextet, 63), '_', 0));
    }
}
