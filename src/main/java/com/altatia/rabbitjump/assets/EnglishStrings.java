/*
 * Maps fixed message keys to English text for dialogs, titles, score labels and tutorial steps
 * through one chain of string comparisons.
 */
package com.altatia.rabbitjump.assets;

public final class EnglishStrings implements StringProvider {

	@Override
	public final String getString(final String key) {
		// key must not be null, since equals is called on it.
		if(key.equals("quit_confirmation")) {
			return "Do you really want to quit?";
		} else if (key.equals("pause_title")) {
			return "PAUSE";
		} else if(key.equals("lost_title")) {
			// The embedded newline makes this title display on two lines.
			return "OOOOPS.\n Try again.";
		} else if(key.equals("won_title")) {
			return "YEEAH!";
		} else if(key.equals("best_formatted")) {
			return "BEST: ";
		} else if(key.equals("overall_formatted")) {
			return "OVERALL: ";
		} else if(key.equals("coming_soon_info")) {
			return "Coming soon!";
		} else if(key.equals("unlock_world_confirmation")) {
			return "Do you want to unlock this world?";
		} else if(key.equals("cant_be_unlocked_info")) {
			return "Unlock previous worlds first.";
		} else if(key.equals("insufficient_funds_buy_confirmation")) {
			return "You don't have enough coins. Do you want to buy more?";
		} else if(key.equals("insufficient_funds_buy_info")) {
			return "You don't have enough coins.";
		} else if(key.equals("remove_ads_info")) {
			return "Buy anything to remove ads!";
		} else if(key.equals("tutorial1_1_1")) {
			return "1. Swipe anywhere to jump.";
		} else if(key.equals("tutorial1_1_2")) {
			return "2. You can't jump on some objects.";
		} else if(key.equals("tutorial1_2_1")) {
			return "1. Avoid the objects on the road.";
		} else if(key.equals("tutorial1_2_2")) {
			return "2. Jump on the objects on the river.";
		} else if(key.equals("tutorial1_3_1")) {
			return "1. Collect stars for extra coins.";
		} else if(key.equals("tutorial2_1_1")) {
			return "1. Be careful, rats dive when you jump on them.";
		} else {
			return "empty string";
		}
	}
}
