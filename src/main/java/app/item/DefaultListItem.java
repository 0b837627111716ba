/*
 * Adds no members; only joins OtpConfirmRoute with the Screen interface.
 */
package app.item;

import navigation.OtpConfirmRoute;

import screens.Screen;

public final class DefaultListItem extends OtpConfirmRoute implements Screen {}
