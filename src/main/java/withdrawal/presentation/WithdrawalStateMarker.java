/*
 * Empty interface that declares no members, so implementing it only tags a type.
 */
package withdrawal.presentation;

public interface WithdrawalStateMarker {
}
