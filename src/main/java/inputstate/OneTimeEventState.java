/*
 * Groups three nullable ChallengeCallbackRegistry values for email-input actions named hide
 * keyboard, clear focus and request focus. New states come from copy$default, which replaces only
 * the fields whose mask bit is clear. Equality and hashing treat every field as nullable, so a
 * state with all three null is valid and hashes to 0.
 */
package inputstate;

import app.support.AppUtilsKt;

import callbacks.ChallengeCallbackRegistry;

public final class OneTimeEventState {
    public final ChallengeCallbackRegistry clearEmailInputFocus;
    public final ChallengeCallbackRegistry hideEmailInputKeyboard;
    public final ChallengeCallbackRegistry requestEmailInputFocus;

    /**
     * The constructor order is hide keyboard, clear focus, request focus, the same order the copy
     * mask bits use.
     */
    public OneTimeEventState(ChallengeCallbackRegistry challengeCallbackRegistry, ChallengeCallbackRegistry challengeCallbackRegistry2, ChallengeCallbackRegistry challengeCallbackRegistry3) {
        this.hideEmailInputKeyboard = challengeCallbackRegistry;
        this.clearEmailInputFocus = challengeCallbackRegistry2;
        this.requestEmailInputFocus = challengeCallbackRegistry3;
    }

    /**
     * Mask bit 1 keeps the hide-keyboard value, bit 2 the clear-focus value and bit 4 the
     * request-focus value, and any unset bit takes its argument, including null. For example, mask
     * 6 keeps both focus values and replaces only the keyboard one.
     */
    public static OneTimeEventState copy$default(OneTimeEventState oneTimeEventState, ChallengeCallbackRegistry challengeCallbackRegistry, ChallengeCallbackRegistry challengeCallbackRegistry2, ChallengeCallbackRegistry challengeCallbackRegistry3, int i) {
        if ((i & 1) != 0) {
            challengeCallbackRegistry = oneTimeEventState.hideEmailInputKeyboard;
        }
        if ((i & 2) != 0) {
            challengeCallbackRegistry2 = oneTimeEventState.clearEmailInputFocus;
        }
        if ((i & 4) != 0) {
            challengeCallbackRegistry3 = oneTimeEventState.requestEmailInputFocus;
        }
        oneTimeEventState.getClass();
        return new OneTimeEventState(challengeCallbackRegistry, challengeCallbackRegistry2, challengeCallbackRegistry3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneTimeEventState)) {
            return false;
        }
        OneTimeEventState oneTimeEventState = (OneTimeEventState) obj;
        return AppUtilsKt.equalsNullable(this.hideEmailInputKeyboard, oneTimeEventState.hideEmailInputKeyboard) && AppUtilsKt.equalsNullable(this.clearEmailInputFocus, oneTimeEventState.clearEmailInputFocus) && AppUtilsKt.equalsNullable(this.requestEmailInputFocus, oneTimeEventState.requestEmailInputFocus);
    }

    public final int hashCode() {
        ChallengeCallbackRegistry challengeCallbackRegistry = this.hideEmailInputKeyboard;
        // Each null field counts as 0, and the running sum is multiplied by 31 before the next
        // field is added; hashes of 1, 2 and 3 give (1×31+2)×31+3 = 1026.
        int hashCode = (challengeCallbackRegistry == null ? 0 : challengeCallbackRegistry.hashCode()) * 31;
        ChallengeCallbackRegistry challengeCallbackRegistry2 = this.clearEmailInputFocus;
        int hashCode2 = (hashCode + (challengeCallbackRegistry2 == null ? 0 : challengeCallbackRegistry2.hashCode())) * 31;
        ChallengeCallbackRegistry challengeCallbackRegistry3 = this.requestEmailInputFocus;
        return hashCode2 + (challengeCallbackRegistry3 != null ? challengeCallbackRegistry3.hashCode() : 0);
    }

    public final String toString() {
        return "OneTimeEventState(hideEmailInputKeyboard=" + this.hideEmailInputKeyboard + ", clearEmailInputFocus=" + this.clearEmailInputFocus + ", requestEmailInputFocus=" + this.requestEmailInputFocus + ")";
    }
}
