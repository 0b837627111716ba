package permission;

/**
 * State of one runtime permission after a request: granted, to be requested, or denied.
 */
public abstract class PermissionStatus {
}
