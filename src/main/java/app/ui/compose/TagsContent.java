/*
 * Keeps text, an enabled flag, a change callback, a route holder, a tag set, an item list, an
 * OtpController and a modifier. It replays them into LabelImpl.Tags each time it is invoked with a
 * composer. The set and list are stored as given, so later changes to them elsewhere show up on
 * the next call.
 */
package app.ui.compose;

import java.util.List;
import java.util.Set;

import androidx.compose.ui.d_2;
import app.otp.OtpController;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import state.RouteHolder;
import tasks.Function2;

public final class TagsContent implements Function2
{
	public final String text_;
	public final boolean enabled_;
	public final Function1 onChange_;
	public final RouteHolder data_;
	public final Set tags_;
	public final List items_;
	public final OtpController state_;
	public final d_2 modifier_;
	public final int bits_;

	public TagsContent(String text, boolean enabled, Function1 onChange, RouteHolder routeHolder, Set tags, List items, OtpController otpController, d_2 modifier, int bits)
	{
		this.text_ = text;
		this.enabled_ = enabled;
		this.onChange_ = onChange;
		this.data_ = routeHolder;
		this.tags_ = tags;
		this.items_ = items;
		this.state_ = otpController;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is forced on, so bits_ 4 becomes 5 before updateChangedFlags.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		LabelImpl.Tags(this.text_, this.enabled_, this.onChange_, this.data_, this.tags_, this.items_, this.state_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
