/*
 * Holds permission bits; hasPermission needs every bit of its argument set, so 0 always passes.
 */
package pdf.crypto;

public class CryptoPermissions implements CryptoOptions {
	private int flags = 0;

	public CryptoPermissions() {
	}

	public CryptoPermissions(int flags) {
		this();
		this.flags = flags;
	}

	public boolean hasPermission(int permission) {
		return (flags & permission) == permission;
	}
}
