/*
 * Marker interface that adds nothing to what BaseContract declares.
 */
package app.badge;

import app.contract.BaseContract;

public interface BadgeCountable extends BaseContract {
}
