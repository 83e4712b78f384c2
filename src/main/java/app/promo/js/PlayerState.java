/*
 * Models a player's state as one of three cases: Stopped and Idle, which carry no data and are
 * shared through INSTANCE, and FlagState, which carries one boolean.
 */
package app.promo.js;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerState {
	public PlayerState(DefaultConstructorMarker marker) {
	}

	public PlayerState() {
	}

	public static final class Stopped extends PlayerState {
		public static final Stopped INSTANCE = new Stopped();

		public Stopped() {
			super(null);
		}
	}

	public static final class Idle extends PlayerState {
		public static final Idle INSTANCE = new Idle();

		public Idle() {
			super(null);
		}
	}

	public static final class FlagState extends PlayerState {
		public final boolean value;

		public FlagState(boolean value) {
			super(null);
			this.value = value;
		}
	}
}
