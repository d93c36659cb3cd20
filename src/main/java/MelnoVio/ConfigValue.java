package MelnoVio;

/**
 * Texts shown by the screens.
 */
public class ConfigValue {

	/** Status line drawn under the splash progress bar. */
	public static String statusText = "Loading...";
}
