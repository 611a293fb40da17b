// Stand-in for the platform SDK's user (not the real SDK): the signed-in user is the user of this
// machine, with an id that stays the same from run to run.
package net.talveren.asdk.api;

public class GreeUser {
	private final String name;

	GreeUser(String name) {
		this.name = name;
	}

	public String getId() {
		return String.valueOf(name.hashCode() & 0x7fffffff);
	}

	public String getDisplayName() {
		return name;
	}
}
