package mappers;

/**
 * Maps the server's menu and module types onto the app's own; the wiring gives one to each mapper that reads such types.
 */
public final class MenuTypeMapper {
}
