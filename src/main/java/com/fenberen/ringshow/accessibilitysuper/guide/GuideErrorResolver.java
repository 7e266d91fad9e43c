/*
 * Turns a failed ActionStep into a numeric error code and a list of HTML-rendered guide messages.
 * getErrorCode prefers the step's own count, then derives a code from the step type combined with
 * ROM, option and SDK checks. buildMessages falls back to GuideTexts defaults when the step or its
 * text list is absent.
 */
package com.fenberen.ringshow.accessibilitysuper.guide;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import rom.info.action.ActionStep;
import rom.permission.core.common.util.device.DeviceChecker;
import rom.permission.core.common.util.device.OptionChecker;
import rom.permission.core.common.util.device.RomChecker;

public class GuideErrorResolver {
	public int getErrorCode(ActionStep failedStep) {
		if (failedStep == null) {
			return 1;
		}

		// A nonzero count overrides every type-based check below.
		if (failedStep.getCount() != 0) {
			return failedStep.getCount();
		}

		switch (failedStep.getType()) {
			case 1:
				// Checks run in order and the first match wins, so a ROM passing both the 2006 and
				// 2007 tests gets 2006.
				if (RomChecker.isRomForCode2006() || RomChecker.isRomForCode2007()) {
					return RomChecker.isRomForCode2006() ? 2006 : 2007;
				}
				if (RomChecker.isRomForCode2010()) {
					return 2010;
				}
				if (RomChecker.isRomForCode2000() || RomChecker.isOtherRomForCode2000()) {
					return RomChecker.prefersCode2001() ? 2001 : 2000;
				}
				if (RomChecker.isRomForCode2001() || RomChecker.isOtherRomForCode2001()) {
					return 2001;
				}
				if (OptionChecker.isEnabled(45)) {
					return 2011;
				}
				return DeviceChecker.isDeviceForCode2012() ? 2012 : 1;
			case 2:
				// KitKat or newer yields 1; API 18 yields 1001; anything older yields 1002.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					return 1;
				}
				return Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2 ? 1001 : 1002;
			case 4:
				return 1004;
			default:
				return 1;
		}
	}

	public List<Spanned> buildMessages(Context context, int errorCode, ActionStep failedStep) {
		if (failedStep == null || failedStep.getTexts() == null) {
			// A null step is treated as type 1 when choosing default texts.
			return GuideTexts.getDefaultTexts(context, errorCode, failedStep == null ? 1 : failedStep.getType());
		}
		ArrayList<Spanned> messages = new ArrayList<>();
		for (String text : failedStep.getTexts()) {
			// Null entries are dropped, so the result can be shorter than the text list, or empty.
			if (text == null) {
				continue;
			}
			messages.add(Html.fromHtml(text));
		}
		return messages;
	}
}
