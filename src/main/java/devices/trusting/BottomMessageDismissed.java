/*
 * A stateless BottomMessage with one shared INSTANCE that carries no text.
 */
package devices.trusting;

public final class BottomMessageDismissed implements BottomMessage {
    public static final BottomMessageDismissed INSTANCE= new BottomMessageDismissed();


}
