package ui.main;

import app.crypto2.MenuItemMapper;

/**
 * What an activity's component gives the activity: the view model factories, with their default
 * arguments, that its default view model factory is built from.
 */
public interface ActivityEntryPoint {
    MenuItemMapper provideTicketMap();
}
