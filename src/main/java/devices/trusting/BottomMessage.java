package devices.trusting;

/**
 * The bottom message of the device trusting screen: given with a text, or dismissed.
 */
public interface BottomMessage {
}
