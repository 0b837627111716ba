package permission;

/**
 * A denied permission: with a rationale to show, or denied for good.
 */
public abstract class DeniedPermission extends PermissionStatus {
}
