package MelnoVio;

/**
 * Stand-in for the ad service, which is not part of this build: opening an ad only reports on
 * standard output which ad was asked for. No banner art, no network.
 */
public class AdService {

	public static void open(String slot) {
		System.out.println("Ad opened: " + slot);
	}
}
